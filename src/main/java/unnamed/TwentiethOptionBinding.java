/*
 * Connects the twentieth boolean parameter to OptionsPanel; each call looks up the configuration
 * afresh, and save commits it.
 */
package unnamed;

class TwentiethOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isTwentiethOption();
    }

    @Override
    public void setValue( Object o ) {
        owner.configManager.getConfiguration().getParameters().setTwentiethOption( (Boolean) o );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    TwentiethOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
