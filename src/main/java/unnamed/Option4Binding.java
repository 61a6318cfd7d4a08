/*
 * Binds a Boolean option of the application configuration, read through getOption4() and written
 * through setOption4(), reached via the owner's source.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

class Option4Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Option4Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getOption4();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// Unboxing through booleanValue() makes a null value throw NullPointerException.
		this.owner.source.getSettings().getAppConfig().setOption4(((Boolean)value).booleanValue());
	}
}
