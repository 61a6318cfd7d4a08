package unnamed;

/**
 * Binds the store print flag. Reads and writes use the owner's key.
 */
class StorePrintFlagBinding extends SettingBinding {
    final SettingsOwner owner;

    StorePrintFlagBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        // A store whose flag was never set reads false, the default StoreSettings passes.
        return owner.context.getSettings().getStoreSettings().getPrintFlag( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) {
        // The value must be a Boolean, or the cast throws.
        owner.context.getSettings().getStoreSettings().setPrintFlag( owner.key.toString(), (Boolean)newValue );
    }

}
