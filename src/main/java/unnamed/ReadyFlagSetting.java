/*
 * Binds the receipt ready flag as a Boolean; setValue casts its argument and declares
 * SettingException for its caller.
 */
package unnamed;

class ReadyFlagSetting extends SettingBinding {
	final SettingsContext context;
	
	ReadyFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getReadyFlag();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		context.hub.getSettings().getReceiptSettings().setReadyFlag((Boolean) value);		
	}
}
