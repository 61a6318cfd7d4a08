package unnamed;

/**
 * Binds a keyed store boolean. Reads use the owner's key, but writes pass no key.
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
    public void setValue( Object convertTo ) {
        try {
            owner.context.getSettings().getStoreSettings().setSecondaryBool( (Boolean)convertTo );
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
