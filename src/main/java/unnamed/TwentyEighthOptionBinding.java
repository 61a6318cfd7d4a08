/*
 * Binds the twenty-eighth boolean parameter for OptionsPanel through configManager and commits
 * with saveChanges.
 */
package unnamed;

class TwentyEighthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isTwentyEighthOption();
    }

    /**
     * A SettingException is not handled here and reaches the caller.
     */
    @Override
    public void setValue( Object o ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setTwentyEighthOption( (Boolean) o );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    TwentyEighthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
