/*
 * Binds the config's print-totals flag as a Boolean; any other argument type makes setValue throw
 * ClassCastException, and save calls saveConfig.
 */
package unnamed;

class PrintTotalsBinding implements ConfigBinding {
    final SettingsModule owner;

    PrintTotalsBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().isPrintTotals();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setPrintTotals((Boolean) o);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
