package unnamed;

/**
 * The codes of the products (KodyTowarow): code ids of a product and the product of a code id.
 */
public interface CodeLookup {

	ItemComparator[] getCodeIds(ItemComparator itemId) throws DataSetException;

	ItemComparator getItemIdForCode(ItemComparator codeId) throws DataSetException;
}
