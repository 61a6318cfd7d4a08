/*
 * Binds the card-reader flag on the application config; a failing setter's ApplicationException
 * reaches the caller, and save calls the context's saveConfig.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class CardReaderBinding implements ConfigBinding {
	final SettingsModule owner;

	CardReaderBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isCardReader();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// A non-Boolean argument throws ClassCastException before the setter runs.
		owner.contextProvider.getContext().getApplicationConfig().setCardReader((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
