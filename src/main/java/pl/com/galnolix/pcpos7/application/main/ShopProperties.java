package pl.com.galnolix.pcpos7.application.main;

import java.util.HashMap;
import java.util.Map;

import unnamed.Configuration;
import unnamed.DataRecord;

/**
 * The shop's properties that printouts and reports read from the configuration file.
 */
public class ShopProperties {

	private final Configuration configuration;

	/**
	 * Package-private, so only this package builds it, around the configuration it is given.
	 */
	ShopProperties(Configuration configuration) {
		this.configuration = configuration;
	}

	/** The report keys of the configuration ("Reports_*"), for the report engine. */
	public DataRecord getReportOptions() {
		// Each key keeps its full name, prefix included. A key that has no value maps to "".
		Map<String, String> options = new HashMap<String, String>();
		for (String key : configuration.keys("Reports_"))
			options.put(key, configuration.getString(key, ""));
		return new DataRecord(options);
	}
}
