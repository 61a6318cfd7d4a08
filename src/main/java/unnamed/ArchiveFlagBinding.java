/*
 * Reads and writes the POS configuration's archive flag through the owner module's context;
 * setValue casts its untyped argument to Boolean, so any other type throws ClassCastException.
 */
package unnamed;

class ArchiveFlagBinding extends SettingBinding {

    final SettingsModule owner;

    ArchiveFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getArchiveFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setArchiveFlag((Boolean)oValue);
    }
}
