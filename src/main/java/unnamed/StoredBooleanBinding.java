/*
 * Reads and writes the store's boolean kept under the owner's key. setValue casts to Boolean, so
 * any other type throws ClassCastException. Persisting is left to SettingBinding.
 */
package unnamed;

/**
 * Binds a stored boolean. Reads and writes use the owner's key.
 */
class StoredBooleanBinding extends SettingBinding {
    final SettingsOwner owner;

    StoredBooleanBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getStoreSettings().setStoredBoolean( owner.key.toString(), (Boolean)newValue );
    }

    @Override
    public Object getValue( ) {
        return owner.context.getSettings().getStoreSettings().getStoredBoolean( owner.key.toString() );
    }

}
