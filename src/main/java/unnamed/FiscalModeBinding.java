/*
 * Binds the fiscal-mode flag of the application config; setValue lets the setter's
 * ApplicationException through, and save calls the context's saveConfig.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class FiscalModeBinding implements ConfigBinding {
	final SettingsModule owner;

	FiscalModeBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isFiscalMode();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// A non-Boolean argument throws ClassCastException before the setter is reached.
		owner.contextProvider.getContext().getApplicationConfig().setFiscalMode((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }

}
