/*
 * Binds the receipt confirm flag as a Boolean; setValue casts its argument and declares
 * SettingException, leaving failures of the write to its caller.
 */
package unnamed;

class ConfirmFlagSetting extends SettingBinding {
	final SettingsContext context;

	ConfirmFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getConfirmFlag();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		context.hub.getSettings().getReceiptSettings().setConfirmFlag((Boolean) value);		
	}
}
