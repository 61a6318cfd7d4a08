/*
 * Binds the config's print-logo flag as a Boolean, fetching the context from the owner's provider
 * on each getValue, setValue and save call.
 */
package unnamed;

class PrintLogoBinding implements ConfigBinding {
    final SettingsModule owner;

    PrintLogoBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().isPrintLogo();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setPrintLogo((Boolean) o);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
