package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through aE() and written through W().
 */
class BlockOption7Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption7Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.source.getSettings().getAppConfig().aE();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().W((Boolean)value);
	}
}
