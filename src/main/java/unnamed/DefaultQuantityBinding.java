/*
 * Binds the config's default quantity as an Integer; setValue casts its argument, so only Integer
 * objects are accepted, and save calls saveConfig.
 */
package unnamed;

class DefaultQuantityBinding implements ConfigBinding {
	final SettingsModule owner;

	DefaultQuantityBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().getDefaultQuantity();
	}

	@Override
	public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setDefaultQuantity((Integer) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
