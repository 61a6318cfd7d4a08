package unnamed;

/**
 * Same as mqn, but reads through getAmount2() and writes through setAmount2().
 */
class mqo implements ConfigBinding {
	final mod owner;

	mqo(mod owner) {
		this.owner = owner;
	}

	@Override
	public Object a() {
		return taj.a(this.owner.b.a().d().getAmount2());
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().setAmount2((DecimalValue)value);
	}

	@Override
	public void b() {
		this.owner.b.a().i();
	}
}
