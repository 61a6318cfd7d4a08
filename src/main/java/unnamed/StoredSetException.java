package unnamed;

/**
 * A program-wide set held by AppContext could not be read or written.
 */
public class StoredSetException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; no cause is kept.
	 */
	public StoredSetException(String message) {
		super(message);
	}
}
