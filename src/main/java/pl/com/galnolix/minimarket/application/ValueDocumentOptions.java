/*
 * DocumentOptions that is always enabled and is editable only while the configured calculation
 * mode is OD_WARTOSCI; the constructor flag is stored in flag.
 */
package pl.com.galnolix.minimarket.application;

import java.util.logging.Level;

import pl.com.galnolix.pcpos7.application.main.AppContext;

import unnamed.DocumentOptions;
import unnamed.CalculationMode;

class ValueDocumentOptions extends DocumentOptions {

	final boolean flag;

	ValueDocumentOptions(boolean flag) {
		this.flag = flag;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isEditable() {

		// Any failure reading the configuration is logged as a warning, printed, and treated as
		// not editable.
		try {
			if (AppContext.getConfiguration().getDocumentSettings().getCalculationMode() != CalculationMode.OD_WARTOSCI) {
				return false;
			}
		} catch (Exception e) {

			AppContext.getLogger().log(
					Level.WARNING, e.getMessage()
				);
			e.printStackTrace();
			return false;
		}

		return true;
	}

}
