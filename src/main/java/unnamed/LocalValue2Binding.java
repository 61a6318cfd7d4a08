package unnamed;

/**
 * Binds an hsi-typed setting from d(); the setter may throw SettingException.
 */
class LocalValue2Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalValue2Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().bc();
	}

	@Override
	public void a(Object value) throws SettingException {
		this.owner.b.a().d().a((hsi)value);
	}
}
