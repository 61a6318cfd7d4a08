/*
 * Seventeenth boolean parameter binding for OptionsPanel; values pass as boxed Booleans and save
 * delegates to the configuration's saveChanges.
 */
package unnamed;

class SeventeenthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isSeventeenthOption();
    }

    /**
     * Any other type makes the cast throw ClassCastException.
     */
    @Override
    public void setValue( Object val ) {
        owner.configManager.getConfiguration().getParameters().setSeventeenthOption( (Boolean) val );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    SeventeenthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
