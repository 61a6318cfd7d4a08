package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through getOption4() and written through setOption4().
 */
class LocalOption4Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption4Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// A flag never set reads as false.
		return this.owner.source.getSettings().getLocalConfig().getOption4();
	}

	@Override
	public void setValue(Object value) {
		// The value must be a Boolean; any other type makes the cast throw.
		this.owner.source.getSettings().getLocalConfig().setOption4((Boolean)value);
	}
}
