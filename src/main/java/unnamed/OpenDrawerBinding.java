/*
 * Binds the open-drawer flag of the application config as a Boolean; each call looks up the
 * context afresh.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class OpenDrawerBinding implements ConfigBinding {
	final SettingsModule owner;

	OpenDrawerBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isOpenDrawer();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// The setter's ApplicationException propagates, and a non-Boolean argument throws
		// ClassCastException first.
		owner.contextProvider.getContext().getApplicationConfig().setOpenDrawer((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
