/*
 * Reads and writes the config's print-footer flag as a Boolean; save calls saveConfig on the
 * context the owner's provider returns then.
 */
package unnamed;

class PrintFooterBinding implements ConfigBinding {
    final SettingsModule owner;

    PrintFooterBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().isPrintFooter();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setPrintFooter((Boolean) o);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
