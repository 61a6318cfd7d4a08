package unnamed;

/**
 * A unit of measure store call failed.
 */
public class UnitStoreException extends Exception {

	private static final long serialVersionUID = 1L;


	public UnitStoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
