package unnamed;

/**
 * The products could not be looked up.
 */
public class ItemLookupException extends Exception {

	private static final long serialVersionUID = 1L;

	public ItemLookupException(String message, Throwable cause) {
		super(message, cause);
	}
}
