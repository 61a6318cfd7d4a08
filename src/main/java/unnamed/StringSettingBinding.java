/*
 * Binds the general settings' string setting through the owner's context. setValue casts the new
 * value to String, and commit persists all settings by calling save on the settings.
 */
package unnamed;

class StringSettingBinding implements ConfigBinding {
    final SettingsOwner owner;

    StringSettingBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getStringSetting();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setStringSetting( (String)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
