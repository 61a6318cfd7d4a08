package unnamed;

/**
 * Binds a Boolean setting from d() through getOption3()/setOption3(), with i() called after writing.
 */
class mqt implements ConfigBinding {
	final mod owner;

	mqt(mod owner) {
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getOption3();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setOption3((Boolean)value);
	}

	@Override
	public void b() {
		this.owner.b.a().i();
	}
}
