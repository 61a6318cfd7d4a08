package unnamed;

/**
 * Binds a Boolean setting from d() through dm()/aw(), with i() called after writing.
 */
class LocalOption3Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalOption3Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().dm();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().aw((Boolean)value);
	}

	@Override
	public void b() {
		this.owner.b.a().i();
	}
}
