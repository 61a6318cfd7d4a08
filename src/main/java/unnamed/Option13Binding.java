/*
 * Connects one Boolean option of the application configuration to its settings page, fetching the
 * configuration through the owner's source on every read and write.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through getOption13() and written through setOption13().
 */
class Option13Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option13Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getOption13();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// A non-Boolean value throws ClassCastException here.
		this.owner.source.getSettings().getAppConfig().setOption13((Boolean)value);
	}
}
