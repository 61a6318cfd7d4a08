/*
 * Presents the toggle flag as a two-entry index: enabled reads as 0 and disabled as 1.
 */
package unnamed;

class ToggleIndexBinding extends SettingBinding {
    @Override
    public Object getValue() {
        if ( owner.configManager.getConfiguration().getParameters().isToggleEnabled() ) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void setValue( Object obj ) throws SettingException {
        int num = (Integer) obj;

        // Only 0 enables; any other number, such as 1 or 5, disables.
        if ( num == 0 ) {
            owner.configManager.getConfiguration().getParameters().setToggleEnabled( true );
        } else {
            owner.configManager.getConfiguration().getParameters().setToggleEnabled( false );
        }
    }

    /**
     * Overrides SettingBinding's save with a direct saveChanges call.
     */
    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    ToggleIndexBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
