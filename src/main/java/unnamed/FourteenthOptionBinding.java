/*
 * Fourteenth boolean parameter for OptionsPanel: getValue returns it boxed, setValue casts the
 * argument to Boolean and writes it, and save commits through saveChanges.
 */
package unnamed;

class FourteenthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isFourteenthOption();
    }

    @Override
    public void setValue( Object val ) {
        owner.configManager.getConfiguration().getParameters().setFourteenthOption( (Boolean) val );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    FourteenthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
