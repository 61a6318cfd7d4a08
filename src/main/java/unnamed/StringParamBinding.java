package unnamed;

/**
 * Binds store options. Reads use the owner's key, but writes pass no key.
 */
class StringParamBinding extends SettingBinding {
    final SettingsOwner owner;

    StringParamBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public void setValue( Object convertTo ) {
        // The value must be a StoreOptions instance, or the cast throws.
        owner.context.getSettings().getStoreSettings().setStoreOptions( (StoreOptions)convertTo );
    }

    @Override
    public Object getValue( ) {
        return owner.context.getSettings().getStoreSettings().getStoreOptions( owner.key.toString() );
    }

}
