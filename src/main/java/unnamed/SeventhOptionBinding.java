/*
 * Binds the seventh boolean parameter for OptionsPanel, reaching the configuration through
 * configManager on each call and committing with saveChanges.
 */
package unnamed;

class SeventhOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isSeventhOption();
    }

    /**
     * A SettingException passes to the caller unchanged.
     */
    @Override
    public void setValue( Object v ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setSeventhOption( (Boolean) v );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    SeventhOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
