package unnamed;

/**
 * No, yes, or yes without asking.
 */
public enum TriState {
	NO, YES, YESSILENT
}
