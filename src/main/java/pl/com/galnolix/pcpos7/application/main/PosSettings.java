package pl.com.galnolix.pcpos7.application.main;

import unnamed.Configuration;

/**
 * The program's switches from the configuration file (true/false, off when absent).
 */
public class PosSettings {

	private final Configuration configuration;

	PosSettings(Configuration configuration) {
		this.configuration = configuration;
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
