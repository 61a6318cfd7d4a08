package unnamed;

/**
 * Binds a keyed store boolean. Reads use the owner's key, but writes pass no key.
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
    public void setValue( Object convertTo ) {
        try {
            owner.context.getSettings().getStoreSettings().setTertiaryBool( (Boolean)convertTo );
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
