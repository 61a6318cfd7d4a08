package unnamed;

/**
 * Binds the store column flag. Reads and writes use the owner's key.
 */
class ColumnFlagBinding extends SettingBinding {
    final SettingsOwner owner;

    ColumnFlagBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getColumnFlag( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) {
        // The value must be a Boolean, or the cast throws.
        owner.context.getSettings().getStoreSettings().setColumnFlag( owner.key.toString(), (Boolean)newValue );
    }

}
