/*
 * Binds the sixth boolean parameter for OptionsPanel through configManager, with save committing
 * via saveChanges.
 */
package unnamed;

class SixthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isSixthOption();
    }

    /**
     * Nothing is caught; a SettingException reaches the caller.
     */
    @Override
    public void setValue( Object v ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setSixthOption( (Boolean) v );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    SixthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
