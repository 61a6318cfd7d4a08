package unnamed;

/**
 * The context of the station's session: its configuration (the session config with the POS and
 * service configs) and the application configuration. Both are views on the configuration file
 * that AppContext holds; saveConfig writes the whole configuration.
 */
public class SessionContext {

	private final SessionConfig config = new SessionConfig();
	/**
	 * Built from this object's SessionConfig, so this field must stay declared after config, or it
	 * would receive null.
	 */
	private final ApplicationConfig applicationConfig = new ApplicationConfig(config);
	/**
	 * Only a flag. Nothing in this class blocks writes when it is set.
	 */
	private boolean readOnly;

	public SessionConfig getConfig() {
		return config;
	}

	public ApplicationConfig getApplicationConfig() {
		return applicationConfig;
	}

	public Configuration getConfiguration() {
		return ConfigSection.configuration();
	}

	public void saveConfig() {
		// Writes the whole file, every section, not just this session's.
		ConfigSection.store();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
}
