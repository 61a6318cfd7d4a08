/*
 * Binds the receipt text value as a String, cast from the given value on write and returned as
 * read.
 */
package unnamed;

class TextValueSetting extends SettingBinding {
	final SettingsContext context;
	
	TextValueSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getTextValue();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTextValue((String) value);
	}
}
