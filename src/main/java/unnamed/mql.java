package unnamed;

/**
 * Binds a Boolean setting from d(), read through getOption2() and written through setOption2().
 */
class mql extends SettingBinding {
	final mod owner;

	mql(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getOption2();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setOption2((Boolean)value);
	}
}
