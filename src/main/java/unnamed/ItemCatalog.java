package unnamed;

import pl.com.galnolix.pos72db.Product;

/**
 * The catalogue entries and the products they belong to.
 */
public interface ItemCatalog {

	void updateItem(RecordId item) throws ItemCatalogException;

	CatalogEntry findEntry(String filter) throws ItemCatalogException;

	void saveEntry(CatalogEntry entry) throws ItemCatalogException;

	Product findProduct(String sku) throws ItemCatalogException;

	CatalogEntry[] getEntries();

	boolean isEditable();
}
