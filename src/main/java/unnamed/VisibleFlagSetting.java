/*
 * Binds the receipt visible flag as a Boolean; setValue casts its argument and declares
 * SettingException, leaving failures of the write to its caller.
 */
package unnamed;

class VisibleFlagSetting extends SettingBinding {
	final SettingsContext context;

	VisibleFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getVisibleFlag();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		context.hub.getSettings().getReceiptSettings().setVisibleFlag((Boolean) value);		
	}
	
}
