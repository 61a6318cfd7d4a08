/*
 * Binds the config's receipt-header flag as a Boolean; save calls saveConfig on the context
 * fetched at that moment.
 */
package unnamed;

class ReceiptHeaderBinding implements ConfigBinding {
	final SettingsModule owner;

	ReceiptHeaderBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isReceiptHeader();
	}

	@Override public void setValue(Object o) {
		owner.contextProvider.getContext().getConfig().setReceiptHeader((Boolean) o);
	}

	@Override
	public void save() {
		owner.contextProvider.getContext().saveConfig();
	}
}
