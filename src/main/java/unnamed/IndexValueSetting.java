/*
 * Binds the receipt index value as an Integer, cast from the given value on write and returned as
 * read.
 */
package unnamed;

class IndexValueSetting extends SettingBinding {
	final SettingsContext context;

	IndexValueSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getIndexValue();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setIndexValue((Integer) value);
	}
}
