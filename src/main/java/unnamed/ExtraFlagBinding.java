/*
 * Reads and writes the POS configuration's extra flag through the owner module's context; setValue
 * casts its untyped argument to Boolean, so other types throw ClassCastException.
 */
package unnamed;

class ExtraFlagBinding extends SettingBinding {

    final SettingsModule owner;

    ExtraFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getExtraFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setExtraFlag((Boolean)oValue);
    }
}
