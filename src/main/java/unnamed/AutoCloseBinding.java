/*
 * Binds the config's auto-close flag as a Boolean; getValue, setValue and save each fetch the
 * current context from the owner's provider rather than caching it.
 */
package unnamed;

class AutoCloseBinding implements ConfigBinding {
	final SettingsModule owner;

	AutoCloseBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isAutoClose();
	}

	@Override
	public void setValue(Object o) throws SettingException {
		owner.contextProvider.getContext().getConfig().setAutoClose((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
