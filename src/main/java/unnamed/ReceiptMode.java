package unnamed;

/**
 * How a receipt is made on the sale screen; the last mode is offered by the gastronomy program
 * only (SettingsContext.getModeCount()).
 */
public enum ReceiptMode {
	/**
	 * Keep TABLES last; the mode offered only to gastronomy is the last one.
	 */
	NORMAL, QUICK, SELF_SERVICE, TABLES
}
