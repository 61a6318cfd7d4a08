package unnamed;

/**
 * Binds a keyed store boolean. Reads use the owner's key, but writes pass no key.
 */
class ExtraBoolBinding implements ConfigBinding {
    final SettingsOwner owner;

    ExtraBoolBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getExtraBool( owner.key.toString() );
    }

    @Override
    public void setValue( Object convertTo ) {
        try {
            owner.context.getSettings().getStoreSettings().setExtraBool( (Boolean)convertTo );
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
