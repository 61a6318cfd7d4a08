package unnamed;

/**
 * Binds an hsi-typed setting from getLocalConfig(); the setter may throw SettingException.
 */
class LocalValue2Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalValue2Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().getValue2();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		// The value must be an hsi; it is stored as its text and rebuilt from that text on
		// reading.
		this.owner.source.getSettings().getLocalConfig().setValue2((hsi)value);
	}
}
