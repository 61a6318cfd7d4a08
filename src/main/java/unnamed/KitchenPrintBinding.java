/*
 * Reads and writes the config's kitchen-print flag as a Boolean; setValue throws
 * ClassCastException on any other type, and save calls saveConfig.
 */
package unnamed;

class KitchenPrintBinding implements ConfigBinding {
    final SettingsModule owner;

    KitchenPrintBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().isKitchenPrint();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setKitchenPrint((Boolean) o);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
