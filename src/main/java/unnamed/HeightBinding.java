/*
 * Binds the general settings' height as an Integer through the owner's context. setValue casts the
 * new value, and commit persists all settings by calling save.
 */
package unnamed;

class HeightBinding implements ConfigBinding {
    final SettingsOwner owner;

    HeightBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getHeight();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setHeight( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
