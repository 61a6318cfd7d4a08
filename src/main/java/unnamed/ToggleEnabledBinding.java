/*
 * Binds the config's toggle-enabled flag as a Boolean; setValue may pass on a SettingException,
 * and save calls saveConfig.
 */
package unnamed;

class ToggleEnabledBinding implements ConfigBinding {
	final SettingsModule owner;

	ToggleEnabledBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isToggleEnabled();
	}

	@Override
	public void setValue(Object o) throws SettingException {
		owner.contextProvider.getContext().getConfig().setToggleEnabled((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
