package unnamed;

/**
 * A receipt line chosen for a refund, with the quantity refunded.
 */
public class ItemInfo {

	final ListItem line;
	final DecimalValue quantity;

	ItemInfo(ListItem line, DecimalValue quantity) {
		this.line = line;
		this.quantity = quantity;
	}
}
