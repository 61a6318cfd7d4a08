/*
 * Adapts the store's secondary boolean to ConfigBinding. getValue and setValue go through the
 * owner's context, and commit persists all settings with save.
 */
package unnamed;

/**
 * Binds a keyed store boolean. Reads and writes use the owner's key.
 */
class SecondaryBoolBinding implements ConfigBinding {
    final SettingsOwner owner;

    SecondaryBoolBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getSecondaryBool( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        // Because the cast is inside the try, a non-Boolean value is reported as a
        // SettingException wrapping the ClassCastException, as is any exception from
        // setSecondaryBool.
        try {
            owner.context.getSettings().getStoreSettings().setSecondaryBool( owner.key.toString(), (Boolean)newValue );
        } catch (Exception e) {
            throw new SettingException(e);
        }
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
