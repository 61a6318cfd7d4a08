package unnamed;

/**
 * The data service could not do what was asked.
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServiceException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
