/*
 * Binds the thirty-fifth boolean parameter for OptionsPanel through configManager; save commits
 * via saveChanges.
 */
package unnamed;

class ThirtyFifthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isThirtyFifthOption();
    }

    /**
     * A SettingException propagates to the caller.
     */
    @Override
    public void setValue( Object val ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setThirtyFifthOption( (Boolean) val );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    ThirtyFifthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
