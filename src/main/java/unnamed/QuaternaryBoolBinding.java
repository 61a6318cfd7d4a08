package unnamed;

/**
 * Binds a keyed store boolean. Reads use the owner's key, but writes pass no key.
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
    public void setValue( Object convertTo ) {
        try {
            owner.context.getSettings().getStoreSettings().setQuaternaryBool( (Boolean)convertTo );
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
