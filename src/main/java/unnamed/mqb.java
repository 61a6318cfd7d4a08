package unnamed;

/**
 * Binds a Boolean setting from d(), read through getOption1() and written through setOption1().
 */
class mqb extends SettingBinding {
	final mod owner;

	mqb(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getOption1();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setOption1((Boolean)value);
	}
}
