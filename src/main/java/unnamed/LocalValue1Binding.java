package unnamed;

/**
 * Binds an hsm-typed setting from getLocalConfig(); the setter may throw SettingException.
 */
class LocalValue1Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalValue1Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().getValue1();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		// The value must be an hsm; it is stored as its text and rebuilt from that text on
		// reading.
		this.owner.source.getSettings().getLocalConfig().setValue1((hsm)value);
	}
}
