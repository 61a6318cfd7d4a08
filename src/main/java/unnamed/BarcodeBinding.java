/*
 * Binds the config's barcode-enabled flag as a Boolean; save calls saveConfig on the context the
 * provider returns at that moment.
 */
package unnamed;

class BarcodeBinding implements ConfigBinding {
	final SettingsModule owner;

	BarcodeBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isBarcodeEnabled();
	}

	@Override
	public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setBarcodeEnabled((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
