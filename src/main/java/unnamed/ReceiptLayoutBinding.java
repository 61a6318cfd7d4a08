/*
 * Reads the config's receipt layout as its ordinal and sets it from ReceiptLayout.values()[index];
 * an index outside that array throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

class ReceiptLayoutBinding extends SettingBinding {
    final SettingsModule owner;

    ReceiptLayoutBinding(SettingsModule owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().getReceiptLayout().ordinal();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setReceiptLayout(ReceiptLayout.values()[(Integer) o]);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
