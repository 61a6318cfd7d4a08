/*
 * Exposes the product list by position: size, then the id, name and code for each index. It also
 * covers deletion, assortments and code lookups. The code lookups throw CodeLookupException; the
 * other checked calls throw ProductListException.
 */
package unnamed;

/**
 * The product list, its codes and the assortments.
 */
public interface ProductListSource {

	void deleteProduct(RecordId itemId) throws ProductListException;

	Assortment getAssortment(RecordId id) throws ProductListException;

	Assortment[] getAssortments() throws ProductListException;

	void saveAssortment(Assortment assortment) throws ProductListException;

	RecordId[] getCodeIds(RecordId itemId) throws CodeLookupException;

	RecordId getItemIdForCode(RecordId codeId) throws CodeLookupException;

	void refresh();

	int size();

	RecordId getItemId(int index);

	String getItemName(int index);

	String getItemCode(int index);

	boolean isReadOnly();

	boolean isSettingEnabled();

	boolean isCodeUsed(String code, RecordId exceptItemId);

	/**
	 * There is a single listener slot, set rather than added.
	 */
	void setListener(ProductListListener listener);
}
