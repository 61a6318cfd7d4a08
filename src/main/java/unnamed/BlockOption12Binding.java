package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted flag masked to false when owner.isLocked() is true; the write negates the value for setBlockOption12().
 */
class BlockOption12Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption12Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// While locked this reads false whatever is stored. The write below does not check the
		// lock.
		if (this.owner.isLocked()) {
			return false;
		}
		return !this.owner.source.getSettings().getAppConfig().getBlockOption12();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// Stores the negation, so an editor value of false stores true.
		this.owner.source.getSettings().getAppConfig().setBlockOption12(!((Boolean)value));
	}
}
