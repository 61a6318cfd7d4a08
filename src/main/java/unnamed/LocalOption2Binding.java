package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through getOption2() and written through setOption2().
 */
class LocalOption2Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption2Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// A flag never set reads as false.
		return this.owner.source.getSettings().getLocalConfig().getOption2();
	}

	@Override
	public void setValue(Object value) {
		// The value must be a Boolean; any other type makes the cast throw.
		this.owner.source.getSettings().getLocalConfig().setOption2((Boolean)value);
	}
}
