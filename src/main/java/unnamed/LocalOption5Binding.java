package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through ap() and written through m().
 */
class LocalOption5Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption5Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().ap();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().m((Boolean)value);
	}
}
