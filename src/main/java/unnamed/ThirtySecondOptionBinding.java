/*
 * Binds the thirty-second boolean parameter for OptionsPanel through configManager, committing
 * with saveChanges.
 */
package unnamed;

class ThirtySecondOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isThirtySecondOption();
    }

    /**
     * A SettingException passes to the caller unchanged.
     */
    @Override
    public void setValue( Object obj ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setThirtySecondOption( (Boolean) obj );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    ThirtySecondOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
