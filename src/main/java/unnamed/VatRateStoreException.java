package unnamed;

/**
 * A VAT rate store call failed.
 */
public class VatRateStoreException extends Exception {

	private static final long serialVersionUID = 1L;


	/**
	 * Keeps the cause, so the underlying failure stays reachable through getCause.
	 */
	public VatRateStoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
