package unnamed;

/**
 * A catalogue entry (Katalog): Id, Symbol, Nazwa and TowarId, the product it belongs to.
 */
public class CatalogEntry extends RecordValue {

	public CatalogEntry(DataRecord values) {
		// The record holds the Katalog row; TowarId links it to its product.
		super(values);
	}
}
