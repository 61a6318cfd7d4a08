package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through ao() and written through l().
 */
class LocalOption4Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption4Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().ao();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().l((Boolean)value);
	}
}
