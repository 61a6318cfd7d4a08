package unnamed;

/**
 * The results of a refund's checks in three groups (the lines, the customer, the receipt), each
 * split into partial and failed results.
 */
public interface CheckResultsHolder {

	/**
	 * The arguments go in the order lines, customer, receipt, matching the First, Second and Third
	 * getters.
	 */
	void setResults(ValidationResult[] first, ValidationResult[] second, ValidationResult[] third);

	boolean hasAny();

	ValidationResult[] getFirstPartial();

	ValidationResult[] getFirstFailed();

	ValidationResult[] getSecondPartial();

	ValidationResult[] getSecondFailed();

	ValidationResult[] getThirdPartial();

	ValidationResult[] getThirdFailed();
}
