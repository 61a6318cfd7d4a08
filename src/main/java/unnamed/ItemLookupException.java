package unnamed;

/**
 * An item could not be looked up.
 */
public class ItemLookupException extends Exception {

	private static final long serialVersionUID = 1L;

	public ItemLookupException(String message) {
		super(message);
	}
}
