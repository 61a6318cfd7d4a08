/*
 * Reads and writes the POS configuration's visibility flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

class VisibilityFlagBinding extends SettingBinding {

    final SettingsModule owner;

    VisibilityFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getVisibilityFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setVisibilityFlag((Boolean)oValue);
    }
}
