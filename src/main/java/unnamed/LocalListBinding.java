package unnamed;

/**
 * Binds a qem array from d(), read through fE() and written through a(qem[]).
 */
class LocalListBinding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalListBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().fE();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().a((qem[])value);
	}
}
