/*
 * Reads and writes the POS configuration's option flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so other types throw ClassCastException.
 */
package unnamed;

class OptionFlagBinding extends SettingBinding {

    final SettingsModule owner;

    OptionFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getOptionFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setOptionFlag((Boolean)oValue);
    }
}
