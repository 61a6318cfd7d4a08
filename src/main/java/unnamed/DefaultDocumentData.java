package unnamed;

/**
 * A document's data, from its record (empty without one).
 */
public class DefaultDocumentData implements DocumentData {

	final DataRecord record;

	DefaultDocumentData() {
		// Without a record, record stays null.
		this.record = null;
	}

	DefaultDocumentData(DataRecord record) {
		this.record = record;
	}
}
