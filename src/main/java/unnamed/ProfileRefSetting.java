/*
 * Binds the receipt profile reference, returned as read and written back as a ProfileEntry cast
 * from the value.
 */
package unnamed;

class ProfileRefSetting extends SettingBinding {
	final SettingsContext context;

	ProfileRefSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getProfileRef();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setProfileRef((ProfileEntry) value);
	}
}
