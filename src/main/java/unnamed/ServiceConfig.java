/*
 * Keeps the background service's switches and import mode as properties of the configuration that
 * AppContext.getConfiguration gives, under the "ServiceConfig" prefix. The six boolean switches
 * share one private write path, so callers of any switch setter deal with a single checked
 * exception, SettingsWriteException. The import mode is read and set through the section's choice
 * helpers instead.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.SettingsWriteException;

/**
 * The configuration of the background service. Each property lives under its own key
 * "ServiceConfig.NAME" of the configuration file; the service switches are written through to the
 * file at once.
 */
public class ServiceConfig extends ConfigSection {

	ServiceConfig() {
		super(AppContext.getConfiguration(), "ServiceConfig");
	}

	/**
	 * Keeps the PropertySaveException as the cause and reuses its message, so whoever catches
	 * SettingsWriteException still sees why the save failed.
	 */
	private void write(String name, boolean value) throws SettingsWriteException {
		try {
			writeThrough(key(name), Boolean.toString(value));
		} catch (PropertySaveException e) {
			throw new SettingsWriteException(e.getMessage(), e);
		}
	}

	public boolean getServiceAuto() { return flag("ServiceAuto"); }
	public void setServiceAuto(boolean value) throws SettingsWriteException { write("ServiceAuto", value); }

	public boolean getServiceEnabled() { return flag("ServiceEnabled"); }
	public void setServiceEnabled(boolean value) throws SettingsWriteException { write("ServiceEnabled", value); }

	public boolean getServiceOnline() { return flag("ServiceOnline"); }
	public void setServiceOnline(boolean value) throws SettingsWriteException { write("ServiceOnline", value); }

	public boolean getServiceRunning() { return flag("ServiceRunning"); }
	public void setServiceRunning(boolean value) throws SettingsWriteException { write("ServiceRunning", value); }

	public boolean getServiceState() { return flag("ServiceState"); }
	public void setServiceState(boolean value) throws SettingsWriteException { write("ServiceState", value); }

	public boolean getServiceSync() { return flag("ServiceSync"); }
	public void setServiceSync(boolean value) throws SettingsWriteException { write("ServiceSync", value); }

	public ImportMode getImportMode() { return choice("ImportMode", ImportMode.class); }
	/**
	 * Goes through setChoice rather than write, so it declares no SettingsWriteException and does
	 * not call writeThrough.
	 */
	public void setImportMode(ImportMode value) { setChoice("ImportMode", value); }
}
