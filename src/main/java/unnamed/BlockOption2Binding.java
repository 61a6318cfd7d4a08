/*
 * Links the page's BlockOption2Field to the BlockOption2 flag of the application config through
 * the owner's settings source.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted flag masked to false when owner.isLocked() is true; same pattern as BlockOption1Binding.
 */
class BlockOption2Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption2Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		if (this.owner.isLocked()) {
			return false;
		}
		return !this.owner.source.getSettings().getAppConfig().getBlockOption2();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// The write is not checked against the lock; BlockOption2Field keeps the field uneditable
		// while locked instead.
		this.owner.source.getSettings().getAppConfig().setBlockOption2(!((Boolean)value));
	}
}
