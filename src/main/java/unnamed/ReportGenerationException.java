package unnamed;

/**
 * A report could not be generated; the message is its cause's.
 */
public class ReportGenerationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ReportGenerationException(Throwable cause) {
		// A null cause throws NullPointerException here.
		super(cause.getMessage(), cause);
	}
}
