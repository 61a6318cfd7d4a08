package unnamed;

/**
 * Binds the store button flag. Reads and writes use the owner's key.
 */
class ButtonFlagBinding extends SettingBinding {
    final SettingsOwner owner;

    ButtonFlagBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getButtonFlag( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) {
        // The value must be a Boolean, or the cast throws.
        owner.context.getSettings().getStoreSettings().setButtonFlag( owner.key.toString(), (Boolean)newValue );
    }

}
