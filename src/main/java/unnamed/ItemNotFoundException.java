package unnamed;

/**
 * No product has the code or id.
 */
public class ItemNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public ItemNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
