/*
 * Contract for processing operations, either as batches grouped by application, module, operation,
 * dictionary and watched objects, returning an int, or one row at a time.
 */
package unnamed;

public interface OperationProcessor {
	int processOperations(Operation[] apps, Operation[] modules,
			Operation[] operations, Operation[] dictionaries,
			Operation[] objectsToWatch) throws DataException;

	void processOperation(OperationRow operation) throws DataException;
}
