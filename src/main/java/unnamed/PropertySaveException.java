package unnamed;

/**
 * The configuration file could not be written.
 */
public class PropertySaveException extends Exception {

	/**
	 * Fixed at 1; change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	public PropertySaveException(String message, Throwable cause) {
		super(message, cause);
	}
}
