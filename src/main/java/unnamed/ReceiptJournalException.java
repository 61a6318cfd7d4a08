package unnamed;

/**
 * A receipt journal call failed.
 */
public class ReceiptJournalException extends Exception {

	/**
	 * Fixed at 1; change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;


	public ReceiptJournalException(String message, Throwable cause) {
		super(message, cause);
	}
}
