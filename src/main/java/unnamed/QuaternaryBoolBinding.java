/*
 * Adapts the store's quaternary boolean to ConfigBinding. getValue and setValue go through the
 * owner's context, and commit persists all settings with save.
 */
package unnamed;

/**
 * Binds a keyed store boolean. Reads and writes use the owner's key.
 */
class QuaternaryBoolBinding implements ConfigBinding {
    final SettingsOwner owner;

    QuaternaryBoolBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getQuaternaryBool( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        // Because the cast is inside the try, a non-Boolean value is reported as a
        // SettingException that wraps the ClassCastException, the same as any failure from
        // setQuaternaryBool.
        try {
            owner.context.getSettings().getStoreSettings().setQuaternaryBool( owner.key.toString(), (Boolean)newValue );
        } catch (Exception e) {
            throw new SettingException(e);
        }
    }
}
