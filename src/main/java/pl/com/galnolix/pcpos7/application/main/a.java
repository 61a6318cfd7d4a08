package pl.com.galnolix.pcpos7.application.main;

/**
 * The application exception under the name the obfuscated settings bindings declare on their
 * setters: one is the other.
 */
public class a extends ApplicationException {

	private static final long serialVersionUID = 1L;

	public a(String message) {
		super(message);
	}
}
