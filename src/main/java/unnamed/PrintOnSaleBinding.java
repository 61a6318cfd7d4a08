/*
 * Reads and writes the config's print-on-sale flag as a Boolean; save calls saveConfig on the
 * currently provided context.
 */
package unnamed;

class PrintOnSaleBinding implements ConfigBinding {
    final SettingsModule owner;

    PrintOnSaleBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().isPrintOnSale();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setPrintOnSale((Boolean) o);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
