/*
 * Binds the POS configuration's counter value through the owner's context; setValue expects an
 * Integer argument, and refresh calls refresh on the whole configuration object, not just this
 * value.
 */
package unnamed;

class CounterValueBinding implements DataBinding {

    final SettingsModule owner;

    CounterValueBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getCounterValue();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setCounterValue((Integer)oValue);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
