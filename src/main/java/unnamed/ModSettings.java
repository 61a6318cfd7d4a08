package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.AppConfig;

/**
 * The settings behind the additional settings page: the application config AppConfig (f()), the
 * local config (d()), and i() that writes them to the configuration file.
 */
public class ModSettings {

	private final AppConfig application = new AppConfig();
	private final LocalConfig local = new LocalConfig();

	public LocalConfig d() {
		return local;
	}

	public AppConfig f() {
		return application;
	}

	public void i() {
		try {
			AppContext.getConfiguration().save();
		} catch (PropertySaveException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
