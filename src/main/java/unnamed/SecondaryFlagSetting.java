/*
 * Binds the station settings' secondary flag as a Boolean; setValue declares
 * ConfigurationException, so a failing write reaches the caller.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ConfigurationException;

class SecondaryFlagSetting extends SettingBinding {
	final SettingsContext context;

	SecondaryFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getStationSettings().getSecondaryFlag();
	}

	@Override
	public void setValue(Object value) throws ConfigurationException {
		context.hub.getSettings().getStationSettings().setSecondaryFlag((Boolean) value);		
	}
}
