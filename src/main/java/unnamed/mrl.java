package unnamed;

/**
 * Binds a Boolean setting from d(), read through getOption4() and written through setOption4().
 */
class mrl extends SettingBinding {
	final mod owner;

	mrl(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getOption4();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setOption4((Boolean)value);
	}
}
