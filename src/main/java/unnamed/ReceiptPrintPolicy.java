package unnamed;

/**
 * How a receipt is printed: with the receipt, without it, or on the receipt tab.
 */
public enum ReceiptPrintPolicy {
	/**
	 * Code choosing a policy must handle all three constants.
	 */
	YES_WITH_RECEIPT, YES_NO_RECEIPT, YES_ON_RECEIPT_TAB
}
