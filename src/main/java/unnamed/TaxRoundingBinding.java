/*
 * Exposes the config's tax rounding as its ordinal and sets it from TaxRounding.values()[index],
 * so index 1 selects the second constant.
 */
package unnamed;

class TaxRoundingBinding extends SettingBinding {
	final SettingsModule owner;

	TaxRoundingBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().getTaxRounding().ordinal();
	}

	@Override
	public void setValue(Object o) throws SettingException {
		owner.contextProvider.getContext().getConfig().setTaxRounding(TaxRounding.values()[(Integer) o]);
	}
}
