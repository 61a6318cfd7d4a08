/*
 * Binds the general settings' column as an Integer. setValue writes through the settings object
 * from the owner's context, and commit persists every setting by calling save.
 */
package unnamed;

class ColumnBinding implements ConfigBinding {
    final SettingsOwner owner;

    ColumnBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getColumn();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setColumn( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
