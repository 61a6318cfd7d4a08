/*
 * Twenty-sixth boolean parameter binding for OptionsPanel, reached through configManager on each
 * call and committed by save.
 */
package unnamed;

class TwentySixthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isTwentySixthOption();
    }

    /**
     * A SettingException propagates unchanged.
     */
    @Override
    public void setValue( Object obj ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setTwentySixthOption( (Boolean) obj );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }


    TwentySixthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
