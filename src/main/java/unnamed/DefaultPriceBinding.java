/*
 * Presents the application config's default price as a DecimalValue via DecimalConverter and
 * writes back the raw value taken from the DecimalValue it receives.
 */
package unnamed;

class DefaultPriceBinding implements ConfigBinding {
	final SettingsModule owner;

	DefaultPriceBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return DecimalConverter.toDecimalValue(owner.contextProvider.getContext().getApplicationConfig().getDefaultPrice());
	}

	@Override
	public void setValue(Object o) {
		owner.contextProvider.getContext().getApplicationConfig().setDefaultPrice(((DecimalValue) o).getRawValue());
	}

	@Override
	public void save() {
		owner.contextProvider.getContext().saveConfig();
	}
}
