package unnamed;

import pl.com.galnolix.pos72db.Product;

/**
 * A product with its prices (Towary: CenaZakupu the base price, CenaSprzedazy the selling price) at
 * a document's price level.
 */
public class PricedItem {

	private final Product product;
	private final PriceLevel level;
	/**
	 * Starts as an empty array, so getBatchInfo before setBatchInfo returns no batches.
	 */
	private DataRecord[] batchInfo = new DataRecord[0];

	public PricedItem(Product product, PriceLevel level) {
		this.product = product;
		this.level = level;
	}

	private DecimalValue price(String column) {
		Number price = product.toRecord().getNumber(column);
		// A null column value reads as zero rather than failing.
		return price == null ? DecimalConverter.ZERO : DecimalConverter.valueOf(price);
	}

	public DecimalValue getRetailPrice() {
		// With RETAIL this gives the same value as getSellingPrice.
		return price(level.column);
	}

	public DecimalValue getBasePrice() {
		return price("CenaZakupu");
	}

	public DecimalValue getSellingPrice() {
		return price("CenaSprzedazy");
	}

	/** Products have one unit, so a line's quantity needs no conversion. */
	public DecimalValue getUnitFactor() {
		return DecimalConverter.valueOf(1);
	}

	public Product getProduct() {
		return product;
	}

	public String getName() {
		return product.toRecord().getString("Nazwa");
	}

	public RecordId getProductKey() {
		return product.getId();
	}

	/** The product's open batches. */
	public void setBatchInfo(DataRecord[] batches) {
		// The array is stored as given, not copied, so later changes to it show through
		// getBatchInfo.
		batchInfo = batches;
	}

	public DataRecord[] getBatchInfo() {
		return batchInfo;
	}
}
