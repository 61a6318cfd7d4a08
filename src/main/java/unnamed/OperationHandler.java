package unnamed;

/**
 * Handles the operation that an executor runs.
 */
public interface OperationHandler {
}
