/*
 * Binds the general settings' width as an Integer through the owner's context. commit persists all
 * settings by calling save on the settings object.
 */
package unnamed;

class WidthBinding implements ConfigBinding {
    final SettingsOwner owner;

    WidthBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getWidth();
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getGeneralSettings().setWidth( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
