/*
 * Binds the general settings' integer value through the owner's context. setValue casts the new
 * value to Integer, and commit persists all settings by calling save.
 */
package unnamed;

class IntegerBinding implements ConfigBinding {
    final SettingsOwner owner;

    IntegerBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getIntegerValue();
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getGeneralSettings().setIntegerValue( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
