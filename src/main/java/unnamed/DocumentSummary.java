package unnamed;

/**
 * A document in a list of documents: Id, Numer, Rodzaj, Data, Zamkniety.
 */
public class DocumentSummary extends RecordValue {

	public DocumentSummary(DataRecord values) {
		super(values);
	}
}
