package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through J() and written through B().
 */
class Option8Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option8Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().f().J();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.b.a().f().B((Boolean)value);
	}
}
