/*
 * Binds the receipt profile, returned as read and written back as a ProfileConfig cast from the
 * value; any other type throws ClassCastException.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ProfileConfig;

class ProfileSetting extends SettingBinding {
	final SettingsContext context;

	ProfileSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getProfile();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setProfile((ProfileConfig) value);
	}
}
