/*
 * Reads and writes the POS configuration's read-only flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

class ReadOnlyFlagBinding extends SettingBinding {

    final SettingsModule owner;

    ReadOnlyFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getReadOnlyFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setReadOnlyFlag((Boolean)oValue);
    }
}
