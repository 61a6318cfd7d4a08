package unnamed;

/**
 * Binds a Boolean setting from d(), read through ap() and written through m().
 */
class LocalOption5Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption5Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().ap();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().m((Boolean)value);
	}
}
