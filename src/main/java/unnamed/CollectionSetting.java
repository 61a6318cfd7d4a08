/*
 * Joins the station settings' operations and operation values into one CollectionHolder for the
 * binding. getValue fills a fresh holder from both getters, and setValue writes both fields back
 * in the same order.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ConfigurationException;
import pl.com.galnolix.pcpos7.application.main.StationSettings;

class CollectionSetting extends SettingBinding {
	final SettingsContext context;

	CollectionSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		StationSettings config = context.hub.getSettings().getStationSettings();
		CollectionHolder collectionHolder = new CollectionHolder();
		try {
			collectionHolder.operations = config.getOperations();
			collectionHolder.values = config.getOperationValues();
		} catch (ConfigurationException e) {
			// unreadable settings are replaced by an empty operation list
			collectionHolder.operations = new Operation[0];
			// The write-back also discards any operations read before getOperationValues threw; a
			// failure of this write is only printed, and null is returned either way.
			try {
				setValue(collectionHolder);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}

		return collectionHolder;
	}

	@Override
	public void setValue(Object value) throws ConfigurationException {
		StationSettings config = context.hub.getSettings().getStationSettings();
		CollectionHolder collectionHolder = (CollectionHolder) value;
		config.setOperations(collectionHolder.operations);
		config.setOperationValues(collectionHolder.values);
	}

}
