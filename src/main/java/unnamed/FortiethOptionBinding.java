/*
 * Binds the fortieth boolean parameter; save is inherited from SettingBinding, and the constructor
 * hands the panel to the superclass as well as keeping its own owner reference.
 */
package unnamed;

class FortiethOptionBinding extends SettingBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isFortiethOption();
    }

    @Override
    public void setValue( Object obj ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setFortiethOption( (Boolean) obj );
    }

    FortiethOptionBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
