package unnamed;

/**
 * A product code that passed the code check.
 */
public class ValidatedCode {

	private final String code;

	public ValidatedCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		// Prints as the bare code, so it can stand in joined text.
		return code;
	}
}
