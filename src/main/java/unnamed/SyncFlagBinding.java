/*
 * Reads and writes the POS configuration's sync flag through the owner's context; setValue casts
 * its untyped argument to Boolean, so other types throw ClassCastException.
 */
package unnamed;

class SyncFlagBinding extends SettingBinding {

    final SettingsModule owner;

    SyncFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getSyncFlag();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setSyncFlag((Boolean)oValue);
    }
}
