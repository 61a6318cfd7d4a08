package unnamed;

/**
 * The layout of the printed receipt.
 */
public enum ReceiptLayout {
	/**
	 * Code choosing a layout must handle all three constants.
	 */
	STANDARD, COMPACT, DETAILED
}
