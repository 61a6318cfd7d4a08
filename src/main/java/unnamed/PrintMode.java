package unnamed;

/**
 * Where a document is printed: on the printer, on the screen, or not at all.
 */
public enum PrintMode {
	/**
	 * The binding maps indexes through values(), so reordering these changes what an index
	 * selects.
	 */
	PRINTER, SCREEN, NONE
}
