package pl.com.galnolix.pcpos7.application.main;

import unnamed.Configuration;
import unnamed.ReceiptSettings;

/**
 * The program's settings over its configuration: the receipt screen's and the station's, and the
 * program's switches (true/false, off when absent). Nothing is held here; reload() writes the
 * pending changes to the file.
 */
public class ProgramSettings {

	private final Configuration configuration;

	ProgramSettings(Configuration configuration) {
		this.configuration = configuration;
	}

	public ReceiptSettings getReceiptSettings() {
		return new ReceiptSettings(configuration);
	}

	public StationSettings getStationSettings() {
		return new StationSettings(configuration);
	}

	/** Writes the pending changes; the settings are read from the configuration on every call. */
	public void reload() {
		configuration.saveChanges();
	}

	private boolean on(String key) {
		return configuration != null && configuration.getBoolean(key, false);
	}

	/** The products' additional settings may be used. */
	public boolean isSettingEnabled() {
		return on("Products_Settings");
	}

	/** The waste register number (BDO) is printed. */
	public boolean isBdoEnabled() {
		return on("Bdo_Enabled");
	}
}
