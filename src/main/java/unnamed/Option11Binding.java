/*
 * Connects one Boolean option of the application configuration to its settings page, fetching the
 * configuration through the owner's source on every read and write.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through getOption11() and written through setOption11().
 */
class Option11Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option11Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getOption11();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// A non-Boolean value throws ClassCastException here.
		this.owner.source.getSettings().getAppConfig().setOption11((Boolean)value);
	}
}
