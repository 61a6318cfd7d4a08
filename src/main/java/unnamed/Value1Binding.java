package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds an ofh-typed setting read through a() and written through a(ofh).
 */
class Value1Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Value1Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.source.getSettings().getAppConfig().a();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().a((ofh)value);
	}
}
