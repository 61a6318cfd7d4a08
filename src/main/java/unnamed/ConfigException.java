package unnamed;

/**
 * A configuration file (the XML loyalty file) could not be read.
 */
public class ConfigException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConfigException(String message, Throwable cause) {
		// The parser's failure is kept as the cause.
		super(message, cause);
	}
}
