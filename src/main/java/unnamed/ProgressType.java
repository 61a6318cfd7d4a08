package unnamed;

/**
 * The unit of a progress value.
 */
public enum ProgressType {
	/**
	 * A PERCENT value runs from 0 to 100.
	 */
	PERCENT
}
