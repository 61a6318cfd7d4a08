/*
 * Binds the station settings' config flag as a Boolean; setValue declares ConfigurationException,
 * so a failing write reaches the caller.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ConfigurationException;

class ConfigFlagSetting extends SettingBinding {
	final SettingsContext context;

	ConfigFlagSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getStationSettings().getConfigFlag();
	}

	@Override
	public void setValue(Object value) throws ConfigurationException {
		context.hub.getSettings().getStationSettings().setConfigFlag((Boolean) value);		
	}
}
