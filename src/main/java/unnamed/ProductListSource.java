package unnamed;

/**
 * The product list, its codes and the assortments.
 */
public interface ProductListSource {

	void deleteProduct(ItemComparator itemId) throws ProductListException;

	Assortment getAssortment(ItemComparator id) throws ProductListException;

	Assortment[] getAssortments() throws ProductListException;

	void saveAssortment(Assortment assortment) throws ProductListException;

	ItemComparator[] getCodeIds(ItemComparator itemId) throws CodeLookupException;

	ItemComparator getItemIdForCode(ItemComparator codeId) throws CodeLookupException;

	void refresh();

	int size();

	ItemComparator getItemId(int index);

	String getItemName(int index);

	String getItemCode(int index);

	boolean isReadOnly();

	boolean isSettingEnabled();

	boolean isCodeUsed(String code, ItemComparator exceptItemId);

	void setListener(ProductListListener listener);
}
