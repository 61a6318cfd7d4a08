/*
 * Binds the POS configuration's integer value through the owner's context; setValue unboxes its
 * argument with intValue, so null throws NullPointerException, and refresh refreshes the whole
 * configuration object.
 */
package unnamed;

class IntegerValueBinding implements DataBinding {

    final SettingsModule owner;

    IntegerValueBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getIntegerValue();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setIntegerValue(((Integer)oValue).intValue());
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
