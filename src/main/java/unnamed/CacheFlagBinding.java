/*
 * Reads and writes the POS configuration's cache flag through the owner's context; setValue
 * unboxes its argument with booleanValue, so null throws NullPointerException and non-Boolean
 * values throw ClassCastException.
 */
package unnamed;

class CacheFlagBinding extends SettingBinding {

    final SettingsModule owner;

    CacheFlagBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getCacheFlag();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setCacheFlag(((Boolean)oValue).booleanValue());
    }
}
