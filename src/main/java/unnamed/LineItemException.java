package unnamed;

/**
 * A receipt line's data could not be read.
 */
public class LineItemException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; no cause is kept.
	 */
	public LineItemException(String message) {
		super(message);
	}
}
