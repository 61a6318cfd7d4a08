package unnamed;

/**
 * Binds a decimal from d(), converted through DecimalCopy.of when read.
 */
class LocalAmount1Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalAmount1Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object a() {
		return DecimalCopy.of(this.owner.b.a().d().al());
	}

	@Override
	public void a(Object value) {
		// The value must be a DecimalValue; i() is called afterwards through b().
		this.owner.b.a().d().b((DecimalValue)value);
	}

	@Override
	public void b() {
		this.owner.b.a().i();
	}
}
