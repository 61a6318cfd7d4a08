package unnamed;

/**
 * A field editable only while owner.isLocked() is false, which pairs with the bindings that read false
 * then.
 */
class BlockOption1Field extends SettingField {
	final AdditionalSettingsPage owner;

	BlockOption1Field(AdditionalSettingsPage owner, String label, Boolean defaultValue, ConfigBinding binding) {
		super(label, defaultValue, binding);
		this.owner = owner;
	}

	@Override
	public boolean isEditable() {
		// Follows the same lock check as the binding, so a locked field shows false and the user
		// cannot change it.
		return !this.owner.isLocked();
	}
}
