/*
 * Reads the station location as one value but writes a LocationConfig back as three separate
 * station settings: its kind, a range string and its details, in that order.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ConfigurationException;
import pl.com.galnolix.pcpos7.application.main.LocationConfig;

class LocationSetting extends SettingBinding {
	final SettingsContext context;

	LocationSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getStationSettings().getLocation();
	}

	@Override
	public void setValue(Object value) throws ConfigurationException {
		LocationConfig locationHolder = (LocationConfig) value;
		context.hub.getSettings().getStationSettings().setLocationKind(locationHolder.getKind());
		LocationInfo locationInfo = locationHolder.getRange();
		String location = "";
		// The range is encoded as start first:start second-end first:end second, so start (1, 2)
		// and end (3, 4) become 1:2-3:4; a null range is stored as an empty string.
		if(locationInfo != null)
			location = locationInfo.getStartFirst() + ":" + locationInfo.getStartSecond()
				+ "-" + locationInfo.getEndFirst() + ":" + locationInfo.getEndSecond();
		context.hub.getSettings().getStationSettings().setLocationRange(location);
		context.hub.getSettings().getStationSettings().setLocationDetails(locationHolder.getDetails());
	}
}
