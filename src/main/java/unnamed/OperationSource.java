/*
 * Adds to the processor lookups of operations by id or object type, and of the rows for a group.
 */
package unnamed;

public interface OperationSource extends OperationProcessor {
	Operation getOperation(int id);

	OperationRow[] getRowsForGroup(OperationGroup group) throws DataException;

	Operation[] getOperationsByType(ObjectType objectType);
}
