package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through getOption6() and written through setOption6().
 */
class LocalOption6Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption6Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// A flag never set reads as false.
		return this.owner.source.getSettings().getLocalConfig().getOption6();
	}

	@Override
	public void setValue(Object value) {
		// The value must be a Boolean; any other type makes the cast throw.
		this.owner.source.getSettings().getLocalConfig().setOption6((Boolean)value);
	}
}
