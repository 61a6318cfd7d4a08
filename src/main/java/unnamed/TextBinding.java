/*
 * Walks owner.source to the application config on every call, so no copy of the value is held
 * here. setValue casts to String, and a value of any other type throws ClassCastException.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a String setting read through getText() and written through setText().
 */
class TextBinding extends SettingBinding {
	final AdditionalSettingsPage owner;

	TextBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getText();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().setText((String)value);
	}
}
