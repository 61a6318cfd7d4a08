package unnamed;

/**
 * A document, customer or parameter store call failed.
 */
public class StoreException extends Exception {

	private static final long serialVersionUID = 1L;


	/**
	 * The cause keeps the failure of the store call underneath.
	 */
	public StoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
