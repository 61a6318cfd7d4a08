/*
 * Binds the general settings' counter, and commit saves all settings. Reads return whatever
 * getCounter yields.
 */
package unnamed;

class CounterBinding implements ConfigBinding {
    final SettingsOwner owner;

    CounterBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getCounter();
    }

    @Override
    public void setValue( Object newValue ) {
        // Unboxing with intValue throws NullPointerException on null and ClassCastException on a
        // non-Integer.
        owner.context.getSettings().getGeneralSettings().setCounter(((Integer)newValue).intValue());
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
