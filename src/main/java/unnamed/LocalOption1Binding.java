package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through getOption1() and written through setOption1().
 */
class LocalOption1Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption1Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// A flag never set reads as false.
		return this.owner.source.getSettings().getLocalConfig().getOption1();
	}

	@Override
	public void setValue(Object value) {
		// The value must be a Boolean; any other type makes the cast throw.
		this.owner.source.getSettings().getLocalConfig().setOption1((Boolean)value);
	}
}
