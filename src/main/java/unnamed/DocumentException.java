package unnamed;

/**
 * A document could not be made or saved.
 */
public class DocumentException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Either argument may be null; askUser passes a null cause when the user cancels.
	 */
	public DocumentException(String message, Throwable cause) {
		super(message, cause);
	}
}
