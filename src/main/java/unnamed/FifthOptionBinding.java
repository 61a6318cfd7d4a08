/*
 * Boolean binding for the fifth parameter used by OptionsPanel; values travel as Boolean objects
 * and save delegates to the configuration's saveChanges.
 */
package unnamed;

class FifthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isFifthOption();
    }

    /**
     * o must be a Boolean.
     */
    @Override
    public void setValue( Object o ) {
        owner.configManager.getConfiguration().getParameters().setFifthOption( (Boolean) o );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    FifthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
