/*
 * Binds the application config's rounding-mode-on flag as a Boolean, fetching the context through
 * the owner's provider on every call.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class RoundingModeBinding implements ConfigBinding {
	final SettingsModule owner;

	RoundingModeBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isRoundingModeOn();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// The setter's ApplicationException is declared and passed to the caller.
		owner.contextProvider.getContext().getApplicationConfig().setRoundingModeOn((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
