/*
 * Reads and writes the POS configuration's enabled flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so other types throw ClassCastException.
 */
package unnamed;

class EnabledFlagBinding extends SettingBinding {

    final SettingsModule owner;

    EnabledFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getEnabledFlag();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setEnabledFlag((Boolean)oValue);
    }
}
