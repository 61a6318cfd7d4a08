package unnamed;

/**
 * The stock of the products, read again by refresh().
 */
public interface StockTable {

	void refresh();
}
