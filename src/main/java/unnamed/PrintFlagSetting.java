/*
 * Binds the receipt print flag as a Boolean, cast from the given value on write and returned as
 * read.
 */
package unnamed;

class PrintFlagSetting extends SettingBinding {
	final SettingsContext context;

	PrintFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getPrintFlag();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setPrintFlag((Boolean) value);
	}
}
