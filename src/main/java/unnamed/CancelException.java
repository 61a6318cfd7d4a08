package unnamed;

/**
 * Waiting for a task was cancelled.
 */
public class CancelException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message, with no cause.
	 */
	public CancelException(String message) {
		super(message);
	}
}
