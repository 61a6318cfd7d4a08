/*
 * Reads and writes the auto-logout flag on the context's config; setValue casts its argument to
 * Boolean, so other types throw ClassCastException.
 */
package unnamed;

class AutoLogoutBinding implements ConfigBinding {
	final SettingsModule owner;

	AutoLogoutBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isAutoLogout();
	}

	@Override
	public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setAutoLogout((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
