/*
 * Presents the application config's receipt-copy flag as an index, with true as 0 and false as 1.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class ReceiptCopyBinding extends SettingBinding {
	final SettingsModule owner;

	ReceiptCopyBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isReceiptCopy() ? 0 : 1;
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// Only 0 sets the flag; any other index, such as 2, clears it.
		if ((Integer) o == 0) {
			owner.contextProvider.getContext().getApplicationConfig().setReceiptCopy(true);
		}
		else {
			owner.contextProvider.getContext().getApplicationConfig().setReceiptCopy(false);
		}
	}
}
