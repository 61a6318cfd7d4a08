package unnamed;

/**
 * A panel could not do what it was asked.
 */
public class PanelException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The message is the only detail kept; there is no cause.
	 */
	public PanelException(String message) {
		super(message);
	}
}
