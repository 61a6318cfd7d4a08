package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through E() and written through a(Boolean).
 */
class Option10Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option10Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.source.getSettings().getAppConfig().E();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().a((Boolean)value);
	}
}
