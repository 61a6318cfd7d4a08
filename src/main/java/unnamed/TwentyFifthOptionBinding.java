/*
 * Reads and writes the twenty-fifth boolean parameter for OptionsPanel; save commits the
 * configuration.
 */
package unnamed;

class TwentyFifthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isTwentyFifthOption();
    }

    /**
     * Nothing is caught, so a SettingException goes to the caller.
     */
    @Override
    public void setValue( Object obj ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setTwentyFifthOption( (Boolean) obj );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    TwentyFifthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
