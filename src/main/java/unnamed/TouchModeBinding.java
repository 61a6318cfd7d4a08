/*
 * Binds the application config's touch-mode flag as a Boolean; each call looks up the context
 * through the owner's provider.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class TouchModeBinding implements ConfigBinding {
	final SettingsModule owner;

	TouchModeBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isTouchMode();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// An ApplicationException from the setter passes straight to the caller.
		owner.contextProvider.getContext().getApplicationConfig().setTouchMode((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
