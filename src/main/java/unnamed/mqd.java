package unnamed;

/**
 * Binds an hsm-typed setting from d(); the setter may throw SettingException.
 */
class mqd extends SettingBinding {
	final mod owner;

	mqd(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getValue1();
	}

	@Override
	public void a(Object value) throws SettingException {
		this.owner.b.a().d().setValue1((hsm)value);
	}
}
