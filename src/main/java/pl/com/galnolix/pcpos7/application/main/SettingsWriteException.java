package pl.com.galnolix.pcpos7.application.main;

/**
 * A setting could not be written to the configuration file.
 */
public class SettingsWriteException extends Exception {

	/**
	 * This is the version of the serialized form. Change it when the fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	public SettingsWriteException(String message) {
		super(message);
	}

	public SettingsWriteException(String message, Throwable cause) {
		super(message, cause);
	}
}
