/*
 * Shows the negation of getBlockOption8() and negates the edited Boolean again on write, so a
 * checked box stores false; unlike options 5 and 9, no lock masks it.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted binding: the editor value is the negation of getBlockOption8().
 */
class BlockOption8Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption8Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return !this.owner.source.getSettings().getAppConfig().getBlockOption8();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// Unboxing a null value throws NullPointerException here.
		this.owner.source.getSettings().getAppConfig().setBlockOption8(!((Boolean)value));
	}
}
