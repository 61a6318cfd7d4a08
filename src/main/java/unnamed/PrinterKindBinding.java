/*
 * Represents the config's printer kind by its ordinal and writes it back as
 * PrinterKind.values()[index], so reordering the enum constants changes which kind an index
 * selects.
 */
package unnamed;

class PrinterKindBinding extends SettingBinding {
    final SettingsModule owner;

    PrinterKindBinding(SettingsModule owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().getPrinterKind().ordinal();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setPrinterKind(PrinterKind.values()[(Integer) o]);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
