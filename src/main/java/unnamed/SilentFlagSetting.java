/*
 * Binds the receipt silent flag as a Boolean; setValue casts its argument and declares
 * SettingException for its caller.
 */
package unnamed;

class SilentFlagSetting extends SettingBinding {
	final SettingsContext context;

	SilentFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getSilentFlag();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		context.hub.getSettings().getReceiptSettings().setSilentFlag((Boolean) value);		
	}
}
