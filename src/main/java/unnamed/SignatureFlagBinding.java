/*
 * Binds the general settings' signature flag as a Boolean through the owner's context. setValue
 * casts the new value, and commit persists all settings by calling save.
 */
package unnamed;

class SignatureFlagBinding implements ConfigBinding {
    final SettingsOwner owner;

    SignatureFlagBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getSignatureFlag();
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getGeneralSettings().setSignatureFlag( (Boolean)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
