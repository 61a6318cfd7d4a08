/*
 * Exposes the application config's cash drawer mode as its ordinal, and sets it back from an index
 * into CashDrawerMode.values().
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class CashDrawerModeBinding extends SettingBinding {
	final SettingsModule owner;

	CashDrawerModeBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().getCashDrawerMode().ordinal();
	}

	@Override
	public void setValue(Object o) {
		try {
			owner.contextProvider.getContext().getApplicationConfig().setCashDrawerMode(CashDrawerMode.values()[(Integer) o]);
		}
		catch (ApplicationException e) {
			e.printStackTrace();
		}
	}
}
