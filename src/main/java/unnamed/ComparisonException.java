package unnamed;

/**
 * Two values could not be compared.
 */
public class ComparisonException extends Exception {

	private static final long serialVersionUID = 1L;

	public ComparisonException(String message) {
		super(message);
	}

	public ComparisonException(String message, Throwable cause) {
		// Keeps the underlying failure as the cause.
		super(message, cause);
	}
}
