package unnamed;

/**
 * Binds an hsi-typed setting from d(); the setter may throw SettingException.
 */
class mqe extends SettingBinding {
	final mod owner;

	mqe(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getValue2();
	}

	@Override
	public void a(Object value) throws SettingException {
		this.owner.b.a().d().setValue2((hsi)value);
	}
}
