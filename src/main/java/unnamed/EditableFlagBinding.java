/*
 * Reads and writes the POS configuration's editable flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

class EditableFlagBinding extends SettingBinding {

    final SettingsModule owner;

    EditableFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getEditableFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setEditableFlag((Boolean)oValue);
    }
}
