/*
 * Connects the ninth boolean parameter to OptionsPanel with no conversion: values go in and out as
 * Boolean, and save commits the configuration.
 */
package unnamed;

class NinthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isNinthOption();
    }

    @Override
    public void setValue( Object v ) {
        owner.configManager.getConfiguration().getParameters().setNinthOption( (Boolean) v );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    NinthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
