package unnamed;

import pl.com.galnolix.pcpos7.application.main.a;

/**
 * Binds a Boolean setting read through W() and written through H().
 */
class Option12Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option12Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().f().W();
	}

	@Override
	public void a(Object value) throws a {
		this.owner.b.a().f().H((Boolean)value);
	}
}
