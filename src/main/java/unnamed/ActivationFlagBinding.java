/*
 * Reads and writes the POS configuration's activation flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

class ActivationFlagBinding extends SettingBinding {

    final SettingsModule owner;

    ActivationFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getActivationFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setActivationFlag((Boolean)oValue);
    }
}
