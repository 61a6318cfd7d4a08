package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * Program-wide switches read from the configuration file.
 */
public class GlobalSettings {

	private static final GlobalSettings instance = new GlobalSettings();

	public static GlobalSettings getInstance() {
		return instance;
	}

	/** Reports show every record, also those with nothing to show (key Reports_AllRecords). */
	public boolean isAllRecordsMode() {
		// Read from the configuration on each call, not cached; false while the key is missing.
		return AppContext.getConfiguration().getBoolean("Reports_AllRecords", false);
	}
}
