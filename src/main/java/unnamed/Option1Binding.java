package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting: reads via getOption1() on the settings object and writes back via setOption1().
 */
class Option1Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option1Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	/**
	 * Read fresh from the AppConfig on every call.
	 */
	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getOption1();
	}

	/**
	 * A non-Boolean throws ClassCastException; null passes the cast unchanged.
	 */
	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().setOption1((Boolean)value);
	}
}
