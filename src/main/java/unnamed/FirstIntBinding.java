/*
 * Presents the first integer parameter as a decimal value: getValue passes the stored int to
 * DecimalConverter.convert, and setValue takes a DecimalValue and stores its toInt result.
 */
package unnamed;

class FirstIntBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return DecimalConverter.convert( owner.configManager.getConfiguration().getParameters().getFirstIntValue() );
    }

    /**
     * Expects a DecimalValue, not an Integer.
     */
    @Override
    public void setValue( Object val ) {
        owner.configManager.getConfiguration().getParameters().setFirstIntValue( ( (DecimalValue) val ).toInt() );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    FirstIntBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
