package unnamed;

/**
 * Binds the store listing flag. Reads and writes use the owner's key.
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
    public void setValue( Object newValue ) {
        // The value must be a Boolean, or the cast throws.
        owner.context.getSettings().getStoreSettings().setListingFlag( owner.key.toString(), (Boolean)newValue );
    }

}
