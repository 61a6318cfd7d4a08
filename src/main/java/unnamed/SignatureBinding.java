/*
 * Reads and writes the application config's signature flag as a Boolean, extending SettingBinding
 * and passing the setter's ApplicationException to callers.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class SignatureBinding extends SettingBinding {
	final SettingsModule owner;

	SignatureBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isSignatureEnabled();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		owner.contextProvider.getContext().getApplicationConfig().setSignatureEnabled((Boolean) o);
	}
}
