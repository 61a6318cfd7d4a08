package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through aE() and written through t().
 */
class LocalOption2Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption2Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().aE();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().t((Boolean)value);
	}
}
