/*
 * Binds the config's gift-card flag as a Boolean; save calls saveConfig on whatever context the
 * provider returns at that moment.
 */
package unnamed;

class GiftCardBinding implements ConfigBinding {
	final SettingsModule owner;

	GiftCardBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isGiftCardEnabled();
	}

	@Override public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setGiftCardEnabled((Boolean) o);
	}

	@Override
	public void save() {
		owner.contextProvider.getContext().saveConfig();
	}
}
