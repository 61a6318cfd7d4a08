package unnamed;

/**
 * Same as LocalAmount1Binding, but reads through am() and writes through c().
 */
class LocalAmount2Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalAmount2Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return DecimalCopy.of(this.owner.source.getSettings().getLocalConfig().am());
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().c((DecimalValue)value);
	}

	@Override
	public void b() {
		this.owner.source.getSettings().save();
	}
}
