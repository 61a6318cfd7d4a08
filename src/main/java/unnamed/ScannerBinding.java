/*
 * Reads and writes the config's scanner-enabled flag as a Boolean, looking up the context through
 * the owner's provider on every call.
 */
package unnamed;

class ScannerBinding implements ConfigBinding {
	final SettingsModule owner;

	ScannerBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isScannerEnabled();
	}

	@Override
	public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setScannerEnabled((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
