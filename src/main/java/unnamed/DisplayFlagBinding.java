/*
 * Binds the POS configuration's display flag through the owner's context; setValue unboxes a
 * Boolean, so null throws NullPointerException, and refresh calls refresh on the whole
 * configuration, not this field.
 */
package unnamed;

class DisplayFlagBinding implements DataBinding {

    final SettingsModule owner;

    DisplayFlagBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getDisplayFlag();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setDisplayFlag(((Boolean)oValue).booleanValue());
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
