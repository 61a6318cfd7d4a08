/*
 * Binds the POS configuration's index value through the owner's context; setValue expects an
 * Integer argument, and refresh calls refresh on the whole configuration object, not just this
 * value.
 */
package unnamed;

class IndexValueBinding implements DataBinding {

    final SettingsModule owner;

    IndexValueBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getIndexValue();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setIndexValue((Integer)oValue);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
