package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted flag that reads as false whenever owner.isLocked() is true, whatever is stored.
 */
class BlockOption1Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption1Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// Locked reads give false regardless of what is stored. This matches BlockOption1Field,
		// which makes the field uneditable then.
		if (this.owner.isLocked()) {
			return false;
		}
		// When unlocked, the editor shows true for a stored false.
		return !this.owner.source.getSettings().getAppConfig().getBlockOption1();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// The write ignores owner.isLocked() and always stores the negated value.
		this.owner.source.getSettings().getAppConfig().setBlockOption1(!((Boolean)value));
	}
}
