/*
 * Links the page's BlockOption3Field to the BlockOption3 flag of the application config, reaching
 * it through the owner's settings source on each call.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted binding: the editor value is the negation of getBlockOption3().
 */
class BlockOption3Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption3Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return !this.owner.source.getSettings().getAppConfig().getBlockOption3();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// Editor true stores false; a null value fails on unboxing.
		this.owner.source.getSettings().getAppConfig().setBlockOption3(!((Boolean)value));
	}
}
