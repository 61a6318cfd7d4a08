/*
 * Binds the config's display-enabled flag as a Boolean, fetching the context through the owner's
 * provider for each read, write and save.
 */
package unnamed;

class DisplayBinding implements ConfigBinding {
	final SettingsModule owner;

	DisplayBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isDisplayEnabled();
	}

	@Override
	public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setDisplayEnabled((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
