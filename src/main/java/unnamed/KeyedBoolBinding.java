package unnamed;

/**
 * Binds a keyed store boolean. Reads and writes use the owner's key.
 */
class KeyedBoolBinding extends SettingBinding {
    final SettingsOwner owner;

    KeyedBoolBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getKeyedBool( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) {
        // The value must be a Boolean, or the cast throws.
        owner.context.getSettings().getStoreSettings().setKeyedBool( owner.key.toString(), (Boolean)newValue );
    }

}
