/*
 * Binds the config's loyalty flag as a Boolean, looking up the context through the owner's
 * provider on every call.
 */
package unnamed;

class LoyaltyBinding implements ConfigBinding {
	final SettingsModule owner;

	LoyaltyBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isLoyaltyEnabled();
	}

	@Override public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setLoyaltyEnabled((Boolean) o);
	}

	@Override
	public void save() {
		owner.contextProvider.getContext().saveConfig();
	}
}
