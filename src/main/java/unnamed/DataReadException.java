package unnamed;

/**
 * A record could not be read from the database.
 */
public class DataReadException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Thrown when a row is missing, or with the SQL error as cause.
	 */
	public DataReadException(String message) {
		super(message);
	}

	public DataReadException(String message, Throwable cause) {
		super(message, cause);
	}
}
