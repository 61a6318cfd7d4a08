package unnamed;

/**
 * Binds the store listing flag. Reads use the owner's key, but writes pass no key.
 */
class ListingFlagBinding extends SettingBinding {
    final SettingsOwner owner;

    ListingFlagBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getListingFlag( owner.key.toString() );
    }

    @Override
    public void setValue( Object convertTo ) {
        // The value must be a Boolean, or the cast throws.
        owner.context.getSettings().getStoreSettings().setListingFlag( (Boolean)convertTo );
    }

}
