package unnamed;

/**
 * The price a document sells at: the product's column that holds it.
 */
public enum PriceLevel {
	/**
	 * RETAIL reads CenaSprzedazy, the same column as PricedItem.getSellingPrice.
	 */
	RETAIL("CenaSprzedazy");

	final String column;

	PriceLevel(String column) {
		this.column = column;
	}
}
