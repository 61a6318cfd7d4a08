/*
 * Binds the card-payment flag, which lives on the application config rather than the plain config,
 * yet save still calls the context's saveConfig.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class CardPaymentBinding implements ConfigBinding {
	final SettingsModule owner;

	CardPaymentBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getApplicationConfig().isCardPayment();
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		// The application-config setter may throw ApplicationException, which this method passes
		// to its caller.
		owner.contextProvider.getContext().getApplicationConfig().setCardPayment((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
