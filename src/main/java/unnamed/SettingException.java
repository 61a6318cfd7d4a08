package unnamed;

/**
 * A setting could not be read or written.
 */
public class SettingException extends Exception {

	private static final long serialVersionUID = 1L;

	public SettingException(Exception cause) {
		// A null cause throws NullPointerException here.
		super(cause.getMessage(), cause);
	}
}
