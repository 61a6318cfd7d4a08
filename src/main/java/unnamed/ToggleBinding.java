/*
 * Binds the POS configuration's toggle through the owner's context; setValue unboxes a Boolean, so
 * null throws NullPointerException, and refresh refreshes the whole configuration rather than this
 * field.
 */
package unnamed;

class ToggleBinding implements DataBinding {

    final SettingsModule owner;

    ToggleBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getToggle();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setToggle(((Boolean)oValue).booleanValue());
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
