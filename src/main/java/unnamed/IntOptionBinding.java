/*
 * Binds the integer option as a plain Integer with no decimal conversion, unlike FirstIntBinding;
 * save commits through the configuration.
 */
package unnamed;

class IntOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().getIntOption();
    }

    /**
     * A non-Integer argument fails the cast.
     */
    @Override
    public void setValue( Object val ) {
        owner.configManager.getConfiguration().getParameters().setIntOption( (Integer) val );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    IntOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
