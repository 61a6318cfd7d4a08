package unnamed;

/**
 * Binds a Boolean setting from d(), read through getOption5() and written through setOption5().
 */
class mrm extends SettingBinding {
	final mod owner;

	mrm(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getOption5();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setOption5((Boolean)value);
	}
}
