package unnamed;

/**
 * The status of one check: passed, passed with a part left unused (a line refunded in part), or
 * failed.
 */
public enum ValidationStatus {
	OK, OK_NOT_FULL_USED, FAILED
}
