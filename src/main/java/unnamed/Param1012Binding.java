/*
 * Binds the store parameter addressed by the owner's key together with the fixed code 1012.
 * getValue returns what getParam yields for that pair, and commit saves all settings.
 */
package unnamed;

class Param1012Binding implements ConfigBinding {
    final SettingsOwner owner;

    Param1012Binding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getStoreSettings().getParam( owner.key.toString(), 1012 );
    }

    @Override
    public void setValue( Object newValue ) {
        // The value must be a Boolean.
        owner.context.getSettings().getStoreSettings().setParam( owner.key.toString(), 1012, (Boolean)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
