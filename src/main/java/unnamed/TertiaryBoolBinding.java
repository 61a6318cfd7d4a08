/*
 * Adapts the store's tertiary boolean to ConfigBinding. getValue and setValue go through the
 * owner's context, and commit persists all settings with save.
 */
package unnamed;

/**
 * Binds a keyed store boolean. Reads and writes use the owner's key.
 */
class TertiaryBoolBinding implements ConfigBinding {
    final SettingsOwner owner;

    TertiaryBoolBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getTertiaryBool( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        // Because the cast is inside the try, a non-Boolean value is reported as a
        // SettingException wrapping the ClassCastException, as is any exception from
        // setTertiaryBool.
        try {
            owner.context.getSettings().getStoreSettings().setTertiaryBool( owner.key.toString(), (Boolean)newValue );
        } catch (Exception e) {
            throw new SettingException(e);
        }
    }
}
