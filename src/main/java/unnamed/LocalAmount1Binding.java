package unnamed;

/**
 * Binds a decimal from getLocalConfig(), copied through DecimalConverter.copyOf when read.
 */
class LocalAmount1Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalAmount1Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// A stored Amount1 text that does not parse as a number makes this read throw.
		return DecimalConverter.copyOf(this.owner.source.getSettings().getLocalConfig().getAmount1());
	}

	@Override
	public void setValue(Object value) {
		// The value must be a DecimalValue; save() is called afterwards through refresh().
		this.owner.source.getSettings().getLocalConfig().setAmount1((DecimalValue)value);
	}

	@Override
	public void refresh() {
		this.owner.source.getSettings().save();
	}
}
