package unnamed;

/**
 * A field enabled only while owner.isLocked() is false.
 */
class BlockOption12Field extends SettingField {
	final AdditionalSettingsPage owner;

	BlockOption12Field(AdditionalSettingsPage owner, String label, Boolean defaultValue, ConfigBinding binding) {
		super(label, defaultValue, binding);
		this.owner = owner;
	}

	@Override
	public boolean isEditable() {
		// A locked field shows the binding's false and cannot be changed.
		return !this.owner.isLocked();
	}
}
