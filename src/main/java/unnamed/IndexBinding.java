/*
 * Binds the general settings' index as an Integer through the owner's context. setValue casts the
 * new value, and commit persists all settings by calling save.
 */
package unnamed;

class IndexBinding implements ConfigBinding {
    final SettingsOwner owner;

    IndexBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getIndex();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setIndex( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
