/*
 * Adapts the store's print boolean to ConfigBinding. getValue and setValue go through the owner's
 * context, and commit persists all settings with save.
 */
package unnamed;

/**
 * Binds a keyed store boolean. Reads and writes use the owner's key.
 */
class PrintBoolBinding implements ConfigBinding {
    final SettingsOwner owner;

    PrintBoolBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getPrintBool( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        // The cast is inside the try. A wrong value type therefore arrives as a SettingException
        // wrapping the ClassCastException, just like any exception thrown by setPrintBool.
        try {
            owner.context.getSettings().getStoreSettings().setPrintBool( owner.key.toString(), (Boolean)newValue );
        } catch (Exception e) {
            throw new SettingException(e);
        }
    }
}
