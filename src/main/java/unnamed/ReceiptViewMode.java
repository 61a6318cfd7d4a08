package unnamed;

/**
 * How the receipts are shown on the screen: a plain list or with their details.
 */
public enum ReceiptViewMode {
	/**
	 * The receipt view binding stores the position, so keep this order: LIST is 0 and DETAILED is
	 * 1.
	 */
	LIST, DETAILED
}
