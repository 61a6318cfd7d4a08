package unnamed;

/**
 * Same as LocalAmount1Binding, but reads through am() and writes through c().
 */
class LocalAmount2Binding implements ConfigBinding {
	final mod owner;

	LocalAmount2Binding(mod owner) {
		this.owner = owner;
	}

	@Override
	public Object a() {
		return taj.a(this.owner.b.a().d().am());
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().c((DecimalValue)value);
	}

	@Override
	public void b() {
		this.owner.b.a().i();
	}
}
