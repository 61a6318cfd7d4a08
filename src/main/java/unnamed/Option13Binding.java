package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through ax() and written through P().
 */
class Option13Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option13Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.source.getSettings().getAppConfig().ax();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().P((Boolean)value);
	}
}
