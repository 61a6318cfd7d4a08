/*
 * Binds the POS configuration's discount scheme through the owner's context; setValue casts its
 * argument to DecimalValue, so any other type throws ClassCastException, and refresh refreshes the
 * entire configuration object.
 */
package unnamed;

class DiscountSchemeBinding implements DataBinding {

    final SettingsModule owner;

    DiscountSchemeBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getDiscountScheme();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setDiscountScheme((DecimalValue)oValue);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
