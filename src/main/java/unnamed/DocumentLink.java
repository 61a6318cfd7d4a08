package unnamed;

/**
 * A link between two documents.
 */
public class DocumentLink extends RecordValue {

	public DocumentLink(DataRecord values) {
		super(values);
	}
}
