/*
 * Binds the eighth boolean parameter for the options panel, reading and writing it through
 * owner.configManager each time; save commits through saveChanges.
 */
package unnamed;

class EighthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isEighthOption();
    }

    /**
     * v must be a Boolean, or the cast throws ClassCastException.
     */
    @Override
    public void setValue( Object v ) {
        owner.configManager.getConfiguration().getParameters().setEighthOption( (Boolean) v );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    EighthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
