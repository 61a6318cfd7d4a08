/*
 * Binds the general settings' row as an Integer through the owner's context. commit persists all
 * settings by calling save on the settings object.
 */
package unnamed;

class RowBinding implements ConfigBinding {
    final SettingsOwner owner;

    RowBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getRow();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setRow( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
