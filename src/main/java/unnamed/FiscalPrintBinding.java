/*
 * Reads and writes the application config's fiscal-print flag as a Boolean, with each call
 * fetching the context anew from the owner's provider.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class FiscalPrintBinding implements ConfigBinding {
	final SettingsModule owner;

	FiscalPrintBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isFiscalPrint();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// Failures from the setter arrive as ApplicationException at the caller.
		owner.contextProvider.getContext().getApplicationConfig().setFiscalPrint((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
