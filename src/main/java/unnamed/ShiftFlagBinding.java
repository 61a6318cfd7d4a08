/*
 * Reads and writes the general settings' shift flag as a Boolean through the owner's context. No
 * commit is defined here, so persisting is left to SettingBinding.
 */
package unnamed;

class ShiftFlagBinding extends SettingBinding {
    final SettingsOwner owner;

    ShiftFlagBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getShiftFlag();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setShiftFlag( (Boolean)newValue );
    }
}
