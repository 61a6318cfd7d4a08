package unnamed;

/**
 * A record could not be read.
 */
public class RecordReadException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message, with no cause.
	 */
	public RecordReadException(String message) {
		super(message);
	}
}
