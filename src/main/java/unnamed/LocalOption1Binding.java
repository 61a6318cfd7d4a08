package unnamed;

/**
 * Binds a Boolean setting from d(), read through an() and written through k().
 */
class LocalOption1Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption1Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().an();
	}

	@Override
	public void a(Object value) {
		this.owner.b.a().d().k((Boolean)value);
	}
}
