/*
 * Binds the receipt integer value through ConfigBinding as an Integer; refresh calls reload on the
 * settings object that both accessors use.
 */
package unnamed;

class IntegerSetting implements ConfigBinding {
	final SettingsContext context;

	IntegerSetting(SettingsContext context) {
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getIntegerValue();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setIntegerValue((Integer) value);
	}

	@Override
	public void refresh() {
		context.hub.getSettings().reload();
	}
}
