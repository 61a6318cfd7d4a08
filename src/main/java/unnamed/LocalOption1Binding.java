package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through an() and written through k().
 */
class LocalOption1Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption1Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().an();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().k((Boolean)value);
	}
}
