/*
 * Exposes the presentation mode flag to OptionsPanel as a Boolean and commits it with saveChanges;
 * it implements ConfigBinding directly instead of extending SettingBinding.
 */
package unnamed;

/**
 * binding PresentationMode
 *
 */
class PresentationModeBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isPresentationMode();
    }

    /**
     * SettingException is not caught and goes to the caller.
     */
    @Override
    public void setValue( Object obj ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setPresentationMode( (Boolean) obj );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    PresentationModeBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
