/*
 * Binds the config's weight-enabled flag as a Boolean; save calls saveConfig on the context the
 * provider returns at that moment.
 */
package unnamed;

class WeightBinding implements ConfigBinding {
	final SettingsModule owner;

	WeightBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isWeightEnabled();
	}

	@Override
	public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setWeightEnabled((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
