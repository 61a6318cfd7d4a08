/*
 * Binds the general settings' dimension. getValue returns it as stored, setValue splits a
 * Dimension into its two fields, and commit saves all settings.
 */
package unnamed;

import java.awt.Dimension;

class DimensionBinding implements ConfigBinding {
    final SettingsOwner owner;

    DimensionBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getDimension();
    }

    @Override
    public void setValue( Object newValue ) {
        // For example, new Dimension(800, 600) sets height 600 and then width 800. A null value
        // throws NullPointerException at value.height before either write happens.
        Dimension value = (Dimension)newValue;
        owner.context.getSettings().getGeneralSettings().setDimensionHeight( Integer.valueOf( value.height ) );
        owner.context.getSettings().getGeneralSettings().setDimensionWidth( Integer.valueOf( value.width ) );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
