package unnamed;

/**
 * Binds a store integer parameter. Reads and writes use the owner's key. Commit saves
 * all settings.
 */
class IntegerParamBinding implements ConfigBinding {
    final SettingsOwner owner;

    IntegerParamBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getIntegerParam( owner.key.toString() );
    }

    @Override
    public void setValue( Object newValue ) {
        // The value must be an Integer, or the cast throws.
        owner.context.getSettings().getStoreSettings().setIntegerParam( owner.key.toString(), (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
