package unnamed;

/**
 * Binds the store total flag. Reads and writes use the owner's key.
 */
class TotalFlagBinding extends SettingBinding {
    final SettingsOwner owner;

    TotalFlagBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getTotalFlag( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) {
        // The value must be a Boolean, or the cast throws.
        owner.context.getSettings().getStoreSettings().setTotalFlag( owner.key.toString(), (Boolean)newValue );
    }

}
