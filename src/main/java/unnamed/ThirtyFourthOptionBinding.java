/*
 * Reads and writes the thirty-fourth boolean parameter for OptionsPanel and commits it with
 * saveChanges.
 */
package unnamed;

class ThirtyFourthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isThirtyFourthOption();
    }

    /**
     * Nothing is caught; a SettingException reaches the caller.
     */
    @Override
    public void setValue( Object val ) throws SettingException {
        owner.configManager.getConfiguration().getParameters().setThirtyFourthOption( (Boolean) val );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }


    ThirtyFourthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
