/*
 * Binds the copy-receipt flag of the application config as a Boolean; every call looks up the
 * context again through the owner's provider.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class CopyReceiptBinding implements ConfigBinding {
	final SettingsModule owner;

	CopyReceiptBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isCopyReceipt();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// An ApplicationException from this setter is passed to the caller unhandled.
		owner.contextProvider.getContext().getApplicationConfig().setCopyReceipt((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
