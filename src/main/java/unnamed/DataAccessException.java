package unnamed;

/**
 * A record of the data service could not be read.
 */
public class DataAccessException extends Exception {

	private static final long serialVersionUID = 1L;

	public DataAccessException(String message) {
		super(message);
	}

	public DataAccessException(String message, Throwable cause) {
		// Keeps the underlying failure as the cause.
		super(message, cause);
	}
}
