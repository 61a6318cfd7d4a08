/*
 * Reads and writes the POS configuration's print-once flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so other types throw ClassCastException.
 */
package unnamed;

class PrintOnceFlagBinding extends SettingBinding {

    final SettingsModule owner;

    PrintOnceFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getPrintOnceFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setPrintOnceFlag((Boolean)oValue);
    }
}
