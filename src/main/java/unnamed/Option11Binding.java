package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through bn() and written through aB().
 */
class Option11Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option11Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.source.getSettings().getAppConfig().bn();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().aB((Boolean)value);
	}
}
