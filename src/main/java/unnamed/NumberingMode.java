package unnamed;

/**
 * How batch numbers are given: by the program (AUTO) or by the user.
 */
public enum NumberingMode {
	/**
	 * MANUAL leaves the batch number for the user to enter.
	 */
	AUTO, MANUAL
}
