package unnamed;

/**
 * A product's prices could not be read.
 */
public class PriceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the cause of the failed price read.
	 */
	public PriceException(String message, Throwable cause) {
		super(message, cause);
	}
}
