/*
 * Translates the config's card payment policy to and from a list index, with NO as 0, YES_ALWAYS
 * as 1 and YES_REGISTERED_CARDS as 2; it defines no save of its own.
 */
package unnamed;

class CardPaymentPolicyBinding extends SettingBinding {
	final SettingsModule owner;

	CardPaymentPolicyBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		Integer index = 0; // NO
		CardPaymentPolicy policy = owner.contextProvider.getContext().getConfig().getCardPaymentPolicy();
		switch(policy) {
			case NO:
				index = 0;
				break;
			case YES_ALWAYS:
				index = 1;
				break;
			case YES_REGISTERED_CARDS:
				index = 2;
				break;
		}
		return index;
	}

	@Override
	public void setValue(Object o) {
		Integer index = (Integer) o;
		// Any index other than 0, 1 or 2 falls through to NO, so an index of 5 stores NO.
		CardPaymentPolicy policy = CardPaymentPolicy.NO;

		if (index == 0) {
			policy = CardPaymentPolicy.NO;
		}
		else if (index == 1) {
			policy = CardPaymentPolicy.YES_ALWAYS;
		}
		else if (index == 2) {
			policy = CardPaymentPolicy.YES_REGISTERED_CARDS;
		}

		owner.contextProvider.getContext().getConfig().setCardPaymentPolicy(policy);
	}
}
