/*
 * Read-only view of one recorded row: operation, date, time, edit kind, store, comment, from, to
 * and owner items, and value change.
 */
package unnamed;

public interface OperationRow {
	Operation getOperation();

	RecordId getDate();

	RecordId getTime();

	EditKind getKind();

	CurrentDate getStore();

	String getComment();

	Operation getFromItem();

	Operation getToItem();

	ValueChange getValueChange();

	RecordId getCreated();

	Operation getOwnerItem();
}
