/*
 * Binds the general settings' size as an Integer through the owner's context. setValue casts the
 * new value, and commit persists all settings by calling save.
 */
package unnamed;

class SizeBinding implements ConfigBinding {
    final SettingsOwner owner;

    SizeBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getSize();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setSize( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
