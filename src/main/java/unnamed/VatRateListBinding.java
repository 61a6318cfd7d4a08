/*
 * Reads the config's VAT rates as an array while the context's read-only flag is raised, and
 * writes an array back through the config.
 */
package unnamed;

class VatRateListBinding extends SettingBinding {
	final SettingsModule owner;

	VatRateListBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		SessionContext sessionContext = owner.contextProvider.getContext();
		// read the rates with the flag temporarily set, then restore its previous state
		boolean wasReadOnly = sessionContext.isReadOnly();
		sessionContext.setReadOnly(true);
		VatRate[] vatRates = sessionContext.getConfig().getVatRates();
		sessionContext.setReadOnly(wasReadOnly);
		return vatRates;
	}

	@Override
	public void setValue(Object o) {
		// Writing does not touch the read-only flag; an argument that is not a VatRate array
		// throws ClassCastException.
		owner.contextProvider.getContext().getConfig().setVatRates((VatRate[]) o);
	}
}
