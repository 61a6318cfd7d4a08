/*
 * Checked exception for data failures, carrying a message and optionally a cause.
 */
package unnamed;

public class DataException extends Exception {
	public DataException(String message) {
		super(message);
	}

	public DataException(String message, Throwable t) {
		super(message, t);
	}
}
