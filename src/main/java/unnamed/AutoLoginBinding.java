/*
 * Maps the config's auto-login flag to a Boolean setting value, and save asks the same freshly
 * fetched context to store its config.
 */
package unnamed;

class AutoLoginBinding implements ConfigBinding {
	final SettingsModule owner;

	AutoLoginBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isAutoLogin();
	}

	@Override
	public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setAutoLogin((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
