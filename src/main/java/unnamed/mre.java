package unnamed;

/**
 * Binds a qem array from d(), read through getList() and written through setList(qem[]).
 */
class mre extends SettingBinding {
	final mod owner;

	mre(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getList();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setList((qem[])value);
	}
}
