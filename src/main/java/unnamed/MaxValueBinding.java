/*
 * Binds the general settings' maximum value as an Integer through the owner's context. commit
 * persists all settings by calling save.
 */
package unnamed;

class MaxValueBinding implements ConfigBinding {
    final SettingsOwner owner;

    MaxValueBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getMaxValue();
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getGeneralSettings().setMaxValue( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
