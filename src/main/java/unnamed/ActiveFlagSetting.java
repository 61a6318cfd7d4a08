/*
 * Binds the receipt settings' active flag as a Boolean value; setValue casts its argument to
 * Boolean and declares SettingException for its caller to handle.
 */
package unnamed;

class ActiveFlagSetting extends SettingBinding {
	final SettingsContext context;

	ActiveFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getActiveFlag();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		context.hub.getSettings().getReceiptSettings().setActiveFlag((Boolean) value);		
	}
}
