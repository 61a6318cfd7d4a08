/*
 * Reads and writes the POS configuration's print flag through the owner module's context; setValue
 * casts its untyped argument to Boolean, so other types throw ClassCastException.
 */
package unnamed;

class PrintFlagBinding extends SettingBinding {

    final SettingsModule owner;

    PrintFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getPrintFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setPrintFlag((Boolean)oValue);
    }
}
