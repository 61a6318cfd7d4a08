/*
 * Binds the receipt enabled flag as a Boolean; setValue casts its argument and declares
 * SettingException for its caller.
 */
package unnamed;

class EnabledFlagSetting extends SettingBinding {
	final SettingsContext context;

	EnabledFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getEnabledFlag();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		context.hub.getSettings().getReceiptSettings().setEnabledFlag((Boolean) value);		
	}
}
