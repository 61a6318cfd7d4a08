package unnamed;

/**
 * Binds a Boolean setting from d(), read through aE() and written through t().
 */
class mql extends SettingBinding {
	final mod owner;

	mql(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().aE();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().t((Boolean)value);
	}
}
