package unnamed;

/**
 * A line of a receipt, as the receipt-line comparators order it.
 */
interface ReceiptLine {

	/**
	 * The name is the only value the comparators can order lines by.
	 */
	String getName();
}
