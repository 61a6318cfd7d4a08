/*
 * Reads and writes the general settings' count as an Integer through the owner's context. No
 * commit is defined here, so persisting is left to SettingBinding.
 */
package unnamed;

class CountBinding extends SettingBinding {
    final SettingsOwner owner;

    CountBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getCount();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setCount( (Integer)newValue );
    }
}
