/*
 * Reads and writes the POS configuration's receipt flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

class ReceiptFlagBinding extends SettingBinding {

    final SettingsModule owner;

    ReceiptFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getReceiptFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setReceiptFlag((Boolean)oValue);
    }
}
