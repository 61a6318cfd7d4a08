/*
 * Builder contract for collecting operation rows for a store between a start and an end date.
 * Entries are added either as whole rows or assembled from an item, its owner item and text,
 * optionally with a date, source and target stores, an operation or a value change.
 */
package unnamed;

public interface OperationBuilder {
	void setStartDate(RecordId date);

	void setEndDate(RecordId date);

	RecordId getStartDate();

	RecordId getEndDate();

	Operation getStore();

	void addRow(OperationRow row);

	void addChange(Operation item, Operation ownerItem, String text);

	void addOperation(Operation item, RecordId date,
			Operation storeFrom, Operation storeTo,
			String text);

	void addOperationWithChange(Operation operation,
			RecordId dateTime, Operation item, Operation ownerItem,
			String text, ValueChange data);

	void addChangeWithValue(Operation item, Operation ownerItem,
			String text, ValueChange value);
}
