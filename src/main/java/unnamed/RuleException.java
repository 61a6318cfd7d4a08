package unnamed;

/**
 * A loyalty system's rules or logo could not be read.
 */
public class RuleException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The default message, for when there is no cause to pass on.
	 */
	public RuleException() {
		super("Nie można odczytać danych systemu lojalnościowego");
	}

	public RuleException(String message, Throwable cause) {
		super(message, cause);
	}
}
