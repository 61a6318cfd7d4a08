package unnamed;

/**
 * An item's position: the item, or its name with a quantity text.
 */
public class DefaultItemPosition implements ItemPosition {

	final ProductItem item;
	final String name;
	final String quantity;
	final CurrentDate dataLimit;
	final int precision;

	DefaultItemPosition(ProductItem item) {
		// A position for an item: name, quantity and dataLimit are null, and precision is 0.
		this.item = item;
		this.name = null;
		this.quantity = null;
		this.dataLimit = null;
		this.precision = 0;
	}

	DefaultItemPosition(String name, String quantity, CurrentDate dataLimit, int precision) {
		// A position without an item: item stays null, and the quantity is held as text.
		this.item = null;
		this.name = name;
		this.quantity = quantity;
		this.dataLimit = dataLimit;
		this.precision = precision;
	}
}
