package unnamed;

/**
 * A program-wide set held by AppContext could not be read or written.
 */
public class ody extends Exception {

	private static final long serialVersionUID = 1L;

	public ody(String message) {
		super(message);
	}
}
