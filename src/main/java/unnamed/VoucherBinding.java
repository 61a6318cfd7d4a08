/*
 * Reads and writes the application config's voucher flag as a Boolean; setValue passes the
 * setter's ApplicationException to its caller.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class VoucherBinding extends SettingBinding {
	final SettingsModule owner;

	VoucherBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isVoucherEnabled();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		owner.contextProvider.getContext().getApplicationConfig().setVoucherEnabled((Boolean) o);
	}
}
