/*
 * Exposes the graphic authorization flag to OptionsPanel as a Boolean; save is inherited from
 * SettingBinding, which also receives the panel.
 */
package unnamed;

/**
 * binding autoryzacji graficznej
 *
 */
class GraphicAuthorizationBinding extends SettingBinding {

    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isGraphicAuthorization();
    }

    /**
     * o must be a Boolean, or the cast throws ClassCastException.
     */
    @Override
    public void setValue( Object o ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setGraphicAuthorization( (Boolean) o );
    }

    GraphicAuthorizationBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
