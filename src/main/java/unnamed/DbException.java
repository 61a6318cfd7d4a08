package unnamed;

/**
 * A statement of the program's database failed, or a row that must be there is missing.
 */
public class DbException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The only constructor takes a cause.
	 */
	public DbException(String message, Throwable cause) {
		super(message, cause);
	}
}
