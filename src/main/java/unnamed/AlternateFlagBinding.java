/*
 * Reads and writes the POS configuration's alternate flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

class AlternateFlagBinding extends SettingBinding {

    final SettingsModule owner;

    AlternateFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getAlternateFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setAlternateFlag((Boolean)oValue);
    }
}
