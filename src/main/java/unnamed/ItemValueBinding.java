/*
 * Passes the item value parameter between the configuration and OptionsPanel as a DecimalValue in
 * both directions, with no conversion; save calls saveChanges on the configuration.
 */
package unnamed;

class ItemValueBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().getItemValue();
    }

    @Override
    public void setValue( Object val ) {
        owner.configManager.getConfiguration().getParameters().setItemValue( (DecimalValue) val );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    ItemValueBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
