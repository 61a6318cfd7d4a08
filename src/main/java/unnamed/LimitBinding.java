/*
 * Reads and writes the general settings' limit as an Integer through the owner's context. No
 * commit is defined here, so persisting is left to SettingBinding.
 */
package unnamed;

class LimitBinding extends SettingBinding {
    final SettingsOwner owner;

    LimitBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getLimit();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setLimit( (Integer)newValue );
    }
}
