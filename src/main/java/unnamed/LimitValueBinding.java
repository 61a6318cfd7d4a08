/*
 * Binds the POS configuration's limit value through the owner's context; setValue expects an
 * Integer argument, and refresh calls refresh on the whole configuration object, not just this
 * value.
 */
package unnamed;

class LimitValueBinding implements DataBinding {

    final SettingsModule owner;

    LimitValueBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getLimitValue();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setLimitValue((Integer)oValue);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
