/*
 * Reads sales data from the application config, using the sales data key held on the plain config,
 * and writes a SalesDataSettings object across both configs.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;
import pl.com.galnolix.pcpos7.application.main.SalesDataSettings;

class SalesDataBinding extends SettingBinding {
	final SettingsModule owner;

	SalesDataBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().getSalesData(owner.contextProvider.getContext().getConfig().getSalesDataKey());
	}

	@Override
	public void setValue(Object o) throws ApplicationException, SettingException {
		SalesDataSettings salesDataSettings = (SalesDataSettings) o;
		// Parameters go to the application config first; if that throws ApplicationException, the
		// mode, options and scope setters below are never called.
		owner.contextProvider.getContext().getApplicationConfig().setSalesParameters(salesDataSettings.getParameters());

		owner.contextProvider.getContext().getConfig().setSalesMode(salesDataSettings.getSalesMode());
		owner.contextProvider.getContext().getConfig().setSalesOptions(salesDataSettings.getSalesOptions());
		owner.contextProvider.getContext().getConfig().setSalesScope(salesDataSettings.getSalesScope());
	}
}
