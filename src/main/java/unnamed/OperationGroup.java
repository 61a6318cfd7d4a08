/*
 * Describes a selection of operations by source and target stores, dates and items, and filters
 * rows down to it.
 */
package unnamed;

public interface OperationGroup {
	CurrentDate getStoreFrom();

	CurrentDate getStoreTo();

	RecordId[] getDates();

	RecordId getDate();

	Operation[] getItems();

	Operation[] getFromItems();

	Operation[] getToItems();

	Operation getItem();

	OperationRow[] filterRows(OperationRow[] rows);
}
