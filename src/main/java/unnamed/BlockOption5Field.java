package unnamed;

/**
 * A field enabled only while owner.isLocked() is false.
 */
class BlockOption5Field extends SettingField {
	final AdditionalSettingsPage owner;

	BlockOption5Field(AdditionalSettingsPage owner, String label, Boolean defaultValue, ConfigBinding binding) {
		super(label, defaultValue, binding);
		this.owner = owner;
	}

	@Override
	public boolean isEditable() {
		// Worked out on every call, so locking the page disables the field at once.
		return !this.owner.isLocked();
	}
}
