package unnamed;

/**
 * A receipt's data could not be read.
 */
public class ReceiptException extends Exception {

	/**
	 * Fixed at 1; change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	public ReceiptException(String message) {
		super(message);
	}
}
