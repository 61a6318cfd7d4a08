package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through getOption5() and written through setOption5().
 */
class LocalOption5Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption5Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// A flag never set reads as false.
		return this.owner.source.getSettings().getLocalConfig().getOption5();
	}

	@Override
	public void setValue(Object value) {
		// The value must be a Boolean; any other type makes the cast throw.
		this.owner.source.getSettings().getLocalConfig().setOption5((Boolean)value);
	}
}
