package pl.com.galnolix.pcpos7.application.main;

/**
 * A setting of the additional settings page could not be written.
 */
public class ApplicationSettingException extends ApplicationException {

	/**
	 * Fixed so the serialized form keeps one version.
	 */
	private static final long serialVersionUID = 1L;

	public ApplicationSettingException(String message) {
		super(message);
	}
}
