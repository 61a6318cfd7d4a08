/*
 * Reaches the application config through owner.source on every call and keeps no copy. setValue
 * accepts only an ofh or null; any other type throws ClassCastException.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds an ofh-typed setting read through getValue1() and written through setValue1().
 */
class Value1Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Value1Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getValue1();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().setValue1((ofh)value);
	}
}
