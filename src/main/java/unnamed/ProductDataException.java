package unnamed;

/**
 * A product, assortment, unit, category or VAT rate could not be read, or a code is invalid.
 */
public class ProductDataException extends Exception {

	/**
	 * Fixed at 1; change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	public ProductDataException(String message) {
		super(message);
	}

	public ProductDataException(String message, Throwable cause) {
		super(message, cause);
	}
}
