/*
 * Links one field of AdditionalSettingsPage to the BlockOption10 flag of the application config,
 * reaching it through the owner's settings source on each call.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted binding: the editor value is the negation of getBlockOption10().
 */
class BlockOption10Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption10Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return !this.owner.source.getSettings().getAppConfig().getBlockOption10();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// Editor true stores false; a null value fails on unboxing.
		this.owner.source.getSettings().getAppConfig().setBlockOption10(!((Boolean)value));
	}
}
