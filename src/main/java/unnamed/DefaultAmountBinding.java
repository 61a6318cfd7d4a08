/*
 * Converts the application config's stored default amount to a DecimalValue for reading, and
 * stores the raw value of a given DecimalValue on writing.
 */
package unnamed;

class DefaultAmountBinding implements ConfigBinding {
	final SettingsModule owner;

	DefaultAmountBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return DecimalConverter.toDecimalValue(owner.contextProvider.getContext().getApplicationConfig().getDefaultAmount());
	}

	@Override
	public void setValue(Object o) {
		// Non-DecimalValue arguments throw ClassCastException.
		owner.contextProvider.getContext().getApplicationConfig().setDefaultAmount(((DecimalValue) o).getRawValue());
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
