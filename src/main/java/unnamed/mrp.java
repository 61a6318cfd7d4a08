package unnamed;

/**
 * Binds an ngb-typed setting from d(), read through getValue3() and written through setValue3(ngb).
 */
class mrp extends SettingBinding {
	final mod owner;

	mrp(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getValue3();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setValue3((ngb)value);
	}
}
