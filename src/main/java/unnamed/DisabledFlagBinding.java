/*
 * Reads and writes the POS configuration's disabled flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

class DisabledFlagBinding extends SettingBinding {

    final SettingsModule owner;

    DisabledFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getDisabledFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setDisabledFlag((Boolean)oValue);
    }
}
