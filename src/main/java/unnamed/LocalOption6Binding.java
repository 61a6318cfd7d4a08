package unnamed;

/**
 * Binds a Boolean setting from d(), read through aq() and written through n().
 */
class LocalOption6Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption6Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().aq();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().n((Boolean)value);
	}
}
