/*
 * Translates between the application config's ZeroPriceMode and the Integer index used by a list
 * setting, reading and writing through owner.source on each call.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;
import pl.com.galnolix.pcpos7.application.main.ZeroPriceMode;

/**
 * Maps the three values of ZeroPriceMode to list indices: Nie is 0, Tak is 1 and Tak_uwzgl_cene_zer is 2.
 */
class ZeroPriceModeBinding extends SettingBinding {
	final AdditionalSettingsPage owner;

	ZeroPriceModeBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		ZeroPriceMode mode = this.owner.source.getSettings().getAppConfig().getZeroPriceMode();
		Integer index = 0;
		switch (mode) {
			case Nie: {
				index = 0;
				break;
			}
			case Tak: {
				index = 1;
				break;
			}
			case Tak_uwzgl_cene_zer: {
				index = 2;
			}
		}
		// Boxed, because the setting is passed around as an Object.
		return index;
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// The value must be an Integer; any other type throws ClassCastException.
		Integer index = (Integer)value;
		// Starts from Nie, so an index outside 0 to 2 is stored as Nie; for example, 5 becomes
		// Nie.
		ZeroPriceMode mode = ZeroPriceMode.Nie;
		if (index.equals(0)) {
			mode = ZeroPriceMode.Nie;
		} else if (index.equals(1)) {
			mode = ZeroPriceMode.Tak;
		} else if (index.equals(2)) {
			mode = ZeroPriceMode.Tak_uwzgl_cene_zer;
		}
		this.owner.source.getSettings().getAppConfig().setZeroPriceMode(mode);
	}
}
