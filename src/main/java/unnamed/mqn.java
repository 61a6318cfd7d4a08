package unnamed;

/**
 * Binds a decimal from d(), converted through taj.a when read.
 */
class mqn implements ConfigBinding {
	final mod owner;

	mqn(mod owner) {
		this.owner = owner;
	}

	@Override
	public Object a() {
		return taj.a(this.owner.b.a().d().getAmount1());
	}

	@Override
	public void a(Object value) {
		// The value must be a DecimalValue; i() is called afterwards through b().
		this.owner.b.a().d().setAmount1((DecimalValue)value);
	}

	@Override
	public void b() {
		this.owner.b.a().i();
	}
}
