/*
 * Reads the second local amount as a copy made by DecimalConverter.copyOf, writes a DecimalValue
 * back, and on refresh saves the configuration through the settings.
 */
package unnamed;

/**
 * Same as LocalAmount1Binding, but reads through getAmount2() and writes through setAmount2().
 */
class LocalAmount2Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalAmount2Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return DecimalConverter.copyOf(this.owner.source.getSettings().getLocalConfig().getAmount2());
	}

	@Override
	public void setValue(Object value) {
		// A value of any other type fails here with ClassCastException.
		this.owner.source.getSettings().getLocalConfig().setAmount2((DecimalValue)value);
	}

	@Override
	public void refresh() {
		this.owner.source.getSettings().save();
	}
}
