/*
 * Binds the second boolean parameter as a Boolean; save is inherited from SettingBinding, to which
 * the constructor also passes the panel.
 */
package unnamed;

class SecondOptionBinding extends SettingBinding {

    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isSecondOption();
    }

    @Override
    public void setValue( Object o ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setSecondOption( (Boolean) o );
    }

    SecondOptionBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
