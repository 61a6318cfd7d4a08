package pl.com.galnolix.pcpos7.application.main;

/**
 * A configuration change was refused or could not be made.
 */
public class ConfigurationException extends Exception {

	/**
	 * Fixed so the serialized form keeps one version.
	 */
	private static final long serialVersionUID = 1L;

	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
