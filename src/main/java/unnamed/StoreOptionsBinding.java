/*
 * Reads and writes the StoreOptions kept under the owner's key. setValue casts to StoreOptions, so
 * any other type throws ClassCastException. Persisting is left to SettingBinding.
 */
package unnamed;

/**
 * Binds store options. Reads and writes use the owner's key.
 */
class StoreOptionsBinding extends SettingBinding {
    final SettingsOwner owner;

    StoreOptionsBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getStoreSettings().setStoreOptions( owner.key.toString(), (StoreOptions)newValue );
    }

    @Override
    public Object getValue( ) {
        return owner.context.getSettings().getStoreSettings().getStoreOptions( owner.key.toString() );
    }

}
