/*
 * Binds a Boolean mode switch that lives either in keyed store settings or in the general
 * settings. The owner's useStore flag picks which one, and commit saves all settings.
 */
package unnamed;

class ModeSwitchBinding implements ConfigBinding {
    final SettingsOwner owner;

    ModeSwitchBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    // Reads from the keyed store settings or from the general settings, depending on the owner
    @Override
    public Object getValue() {
        if( owner.useStore ){
            return owner.context.getSettings().getStoreSettings().getModeSwitch( owner.key.toString() );
        } else {
            return owner.context.getSettings().getGeneralSettings().getModeSwitch();
        }
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        // useStore is read again on every call. If it changes between a get and a set, the two
        // calls reach different settings objects, and the keyed variant also depends on owner.key
        // at that moment.
        if( owner.useStore ){
            owner.context.getSettings().getStoreSettings().setModeSwitch( owner.key.toString(), (Boolean)newValue );
        } else {
            owner.context.getSettings().getGeneralSettings().setModeSwitch( (Boolean)newValue );
        }
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
