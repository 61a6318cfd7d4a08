/*
 * Reads and writes the thirty-seventh boolean parameter for OptionsPanel as a Boolean; save
 * commits the configuration.
 */
package unnamed;

class ThirtySeventhOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isThirtySeventhOption();
    }

    /**
     * No exception is caught here.
     */
    @Override
    public void setValue( Object obj ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setThirtySeventhOption( (Boolean) obj );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    ThirtySeventhOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
