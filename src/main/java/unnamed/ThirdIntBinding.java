/*
 * Binds the third integer parameter as a plain Integer; unlike FirstIntBinding and
 * SecondIntBinding it does no DecimalValue conversion.
 */
package unnamed;

class ThirdIntBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().getThirdIntValue();
    }

    /**
     * val must be an Integer.
     */
    @Override
    public void setValue( Object val ) {
        owner.configManager.getConfiguration().getParameters().setThirdIntValue( (Integer) val );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    ThirdIntBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
