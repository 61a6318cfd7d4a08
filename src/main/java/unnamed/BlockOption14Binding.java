/*
 * Links one field of AdditionalSettingsPage to the BlockOption14 flag of the application config,
 * reaching it through the owner's settings source on each call.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted binding: the editor value is the negation of getBlockOption14().
 */
class BlockOption14Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption14Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return !this.owner.source.getSettings().getAppConfig().getBlockOption14();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// Editor true stores false; a null value fails on unboxing.
		this.owner.source.getSettings().getAppConfig().setBlockOption14(!((Boolean)value));
	}
}
