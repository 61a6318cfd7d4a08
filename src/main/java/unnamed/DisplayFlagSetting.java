/*
 * Binds the receipt display flag as a Boolean, cast from the given value on write and returned as
 * read.
 */
package unnamed;

class DisplayFlagSetting extends SettingBinding {
	final SettingsContext context;

	DisplayFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}
	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getDisplayFlag();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setDisplayFlag((Boolean) value);
	}
}
