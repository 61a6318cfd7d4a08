/*
 * Binds the thirty-ninth boolean parameter as a Boolean; save is inherited from SettingBinding,
 * which also receives the panel.
 */
package unnamed;

class ThirtyNinthOptionBinding extends SettingBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isThirtyNinthOption();
    }

    @Override
    public void setValue( Object obj ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setThirtyNinthOption( (Boolean) obj );
    }

    ThirtyNinthOptionBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
