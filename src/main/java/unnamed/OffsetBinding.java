/*
 * Binds the general settings' offset as an Integer through the owner's context. setValue casts the
 * new value, and commit persists all settings by calling save.
 */
package unnamed;

class OffsetBinding implements ConfigBinding {
    final SettingsOwner owner;

    OffsetBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getOffset();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setOffset( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
