package unnamed;

/**
 * A product list call failed.
 */
public class ProductListException extends Exception {

	/**
	 * Fixed at 1; change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;


	public ProductListException(String message, Throwable cause) {
		super(message, cause);
	}
}
