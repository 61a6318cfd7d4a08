package unnamed;

/**
 * The result of one check, with the text that tells it to the user.
 */
public class ValidationResult {

	private final ValidationStatus status;
	private final String text;

	public ValidationResult(ValidationStatus status, String text) {
		this.status = status;
		this.text = text;
	}

	public ValidationStatus getStatus() {
		return status;
	}

	public String getText() {
		return text;
	}
}
