/*
 * Binds the receipt lock flag as a Boolean; setValue casts its argument and declares
 * SettingException for its caller.
 */
package unnamed;

class LockFlagSetting extends SettingBinding {
	final SettingsContext context;

	LockFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getLockFlag();
	}

	@Override
	public void setValue(Object value) throws SettingException {
		context.hub.getSettings().getReceiptSettings().setLockFlag((Boolean) value);		
	}
}
