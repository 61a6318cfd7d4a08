/*
 * Connects one Boolean option of the application configuration to its settings page, fetching the
 * configuration through the owner's source on every read and write.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through getOption12() and written through setOption12().
 */
class Option12Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option12Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getOption12();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// A non-Boolean value throws ClassCastException here.
		this.owner.source.getSettings().getAppConfig().setOption12((Boolean)value);
	}
}
