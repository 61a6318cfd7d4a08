/*
 * Binds the fourth boolean parameter for OptionsPanel, looking up the configuration through
 * configManager on each call; save commits it with saveChanges.
 */
package unnamed;

class FourthOptionBinding implements ConfigBinding {

    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isFourthOption();
    }

    /**
     * Nothing is caught here, so a SettingException reaches the caller unchanged.
     */
    @Override
    public void setValue( Object o ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setFourthOption( (Boolean) o );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    FourthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
