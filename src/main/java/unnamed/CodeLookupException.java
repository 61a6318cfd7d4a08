package unnamed;

/**
 * A product code could not be looked up.
 */
public class CodeLookupException extends Exception {

	private static final long serialVersionUID = 1L;


	public CodeLookupException(String message, Throwable cause) {
		// The underlying lookup failure is kept as the cause.
		super(message, cause);
	}
}
