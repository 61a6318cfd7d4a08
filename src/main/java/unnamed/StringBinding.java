/*
 * Binds the general settings' string value through the owner's context. setValue casts the new
 * value to String, and commit persists all settings by calling save.
 */
package unnamed;

class StringBinding implements ConfigBinding {
    final SettingsOwner owner;

    StringBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getStringValue();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setStringValue( (String)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }

}
