package unnamed;

/**
 * The move patterns could not be read.
 */
public class PatternException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the cause, so the failure of the read stays in the stack trace.
	 */
	public PatternException(String message, Throwable cause) {
		super(message, cause);
	}
}
