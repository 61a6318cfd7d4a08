/*
 * Binds the application config's tip-enabled flag as a Boolean, fetching the context through the
 * owner's provider on each call.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class TipEnabledBinding implements ConfigBinding {
	final SettingsModule owner;

	TipEnabledBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isTipEnabled();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// A non-Boolean argument throws ClassCastException; the setter's ApplicationException
		// passes to the caller.
		owner.contextProvider.getContext().getApplicationConfig().setTipEnabled((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
