package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppConfig;
import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * The settings behind the additional settings page: the application config AppConfig
 * (getAppConfig()), the local config (getLocalConfig()), and save() that writes them to the
 * configuration file.
 */
public class ModSettings {

	/**
	 * Each ModSettings holds its own AppConfig and LocalConfig, made together with the object.
	 */
	private final AppConfig application = new AppConfig();
	private final LocalConfig local = new LocalConfig();

	public LocalConfig getLocalConfig() {
		return local;
	}

	public AppConfig getAppConfig() {
		return application;
	}

	public void save() {
		try {
			AppContext.getConfiguration().save();
		} catch (PropertySaveException e) {
			// A failed save becomes an unchecked IllegalStateException with the same message and
			// cause.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
