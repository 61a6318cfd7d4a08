package unnamed;

/**
 * Base of the values kept as a database row (a customer, a VAT rate, a document header, ...): the
 * row's columns by name, "Id" the row's id (none while the value is not saved yet).
 */
public abstract class RecordValue {

	protected final MutableRecord record = new MutableRecord();

	protected RecordValue(DataRecord values) {
		// A null row gives an empty value with no Id, which is how an unsaved value starts.
		if (values != null)
			record.asMap().putAll(values.asMap());
	}

	public RecordId getId() {
		return record.getId("Id");
	}

	/** A copy of the columns. */
	public DataRecord toRecord() {
		// Later changes to the copy do not reach this value.
		return new DataRecord(record.asMap());
	}
}
