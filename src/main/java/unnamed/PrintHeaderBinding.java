/*
 * Binds the config's print-header flag as a Boolean; setValue casts its argument, so non-Boolean
 * input throws ClassCastException, and save calls saveConfig.
 */
package unnamed;

class PrintHeaderBinding implements ConfigBinding {
    final SettingsModule owner;

    PrintHeaderBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().isPrintHeader();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setPrintHeader((Boolean) o);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
