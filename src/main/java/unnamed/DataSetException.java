package unnamed;

/**
 * A record of the data set is missing or could not be written.
 */
public class DataSetException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Used for a missing row, a failed write, or a wrapped read failure.
	 */
	public DataSetException(String message) {
		super(message);
	}

	public DataSetException(String message, Throwable cause) {
		super(message, cause);
	}
}
