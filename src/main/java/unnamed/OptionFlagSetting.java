/*
 * Binds the receipt option flag as a Boolean, cast from the given value on write and returned as
 * read.
 */
package unnamed;

class OptionFlagSetting extends SettingBinding {
	final SettingsContext context;

	OptionFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getOptionFlag();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setOptionFlag((Boolean) value);		
	}
}
