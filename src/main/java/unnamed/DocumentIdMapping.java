package unnamed;

/**
 * The id of a document and the mapping of its item ids.
 */
public interface DocumentIdMapping {

	RecordId getDocumentId();

	RecordId getMappedItemId(RecordId itemId);

	String getDocumentNumber();
}
