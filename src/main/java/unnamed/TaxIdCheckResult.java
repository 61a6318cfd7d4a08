package unnamed;

/**
 * The answer of a tax id (NIP) check: the number without spaces and hyphens, whether it has a
 * foreign prefix, whether it is a Polish number and whether its check digit is right.
 */
public class TaxIdCheckResult {

	/**
	 * The check fills these fields; a new instance holds null and false.
	 */
	public String normalized;
	public boolean foreign;
	public boolean polish;
	public boolean checksumValid;
}
