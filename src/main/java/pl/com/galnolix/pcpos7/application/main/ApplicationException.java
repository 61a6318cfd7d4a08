package pl.com.galnolix.pcpos7.application.main;

/**
 * The application refused a setting or an operation.
 */
public class ApplicationException extends Exception {

	/**
	 * Fixed so the serialized form keeps one version.
	 */
	private static final long serialVersionUID = 1L;

	public ApplicationException(String message) {
		super(message);
	}

	public ApplicationException(String message, Throwable cause) {
		super(message, cause);
	}
}
