/*
 * Binds the POS configuration's mode flag through the owner's context; unlike most SettingBinding
 * subclasses shown, it overrides refresh to refresh the whole configuration object.
 */
package unnamed;

class ModeFlagBinding extends SettingBinding {

    final SettingsModule owner;

    ModeFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getModeFlag();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setModeFlag((Boolean)oValue);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
