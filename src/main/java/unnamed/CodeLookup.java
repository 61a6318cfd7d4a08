package unnamed;

/**
 * The codes of the products (KodyTowarow): code ids of a product and the product of a code id.
 */
public interface CodeLookup {

	/**
	 * A product may have several code ids, while a code id leads to one product.
	 */
	RecordId[] getCodeIds(RecordId itemId) throws DataSetException;

	RecordId getItemIdForCode(RecordId codeId) throws DataSetException;
}
