/*
 * Binds the third boolean parameter for OptionsPanel through configManager and commits it with
 * saveChanges.
 */
package unnamed;

class ThirdOptionBinding implements ConfigBinding {

    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isThirdOption();
    }

    /**
     * A SettingException is not handled here and goes to the caller.
     */
    @Override
    public void setValue( Object o ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setThirdOption( (Boolean) o );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }


    ThirdOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
