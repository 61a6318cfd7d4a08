package unnamed;

/**
 * The id of a document and the mapping of its item ids.
 */
public interface DocumentIdMapping {

	ItemComparator getDocumentId();

	ItemComparator getMappedItemId(ItemComparator itemId);

	String getDocumentNumber();
}
