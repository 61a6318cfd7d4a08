/*
 * Binds the config's confirm-delete flag as a Boolean; setValue may pass on a SettingException
 * from the setter, and save calls saveConfig.
 */
package unnamed;

class ConfirmDeleteBinding implements ConfigBinding {
	final SettingsModule owner;

	ConfirmDeleteBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isConfirmDelete();
	}

	@Override
	public void setValue(Object o) throws SettingException {
		owner.contextProvider.getContext().getConfig().setConfirmDelete((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
