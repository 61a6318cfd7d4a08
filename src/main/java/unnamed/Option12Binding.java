package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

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
		return this.owner.source.getSettings().getAppConfig().W();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().H((Boolean)value);
	}
}
