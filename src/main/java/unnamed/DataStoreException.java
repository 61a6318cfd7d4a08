package unnamed;

/**
 * The document store could not be read.
 */
public class DataStoreException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * DbDocumentService wraps each SQLException from its store reads in this.
	 */
	public DataStoreException(String message) {
		super(message);
	}

	public DataStoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
