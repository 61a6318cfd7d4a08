/*
 * Binds the general settings' name as a String through the owner's context. setValue casts the new
 * value, and commit persists all settings by calling save.
 */
package unnamed;

class NameBinding implements ConfigBinding {
    final SettingsOwner owner;

    NameBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getName();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setName( (String)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
