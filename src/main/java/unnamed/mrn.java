package unnamed;

/**
 * Binds a Boolean setting from d(), read through getOption6() and written through setOption6().
 */
class mrn extends SettingBinding {
	final mod owner;

	mrn(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getOption6();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setOption6((Boolean)value);
	}
}
