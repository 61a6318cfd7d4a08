package unnamed;

/**
 * The panel of an executor operation.
 */
public class OperationPanel implements AppPanel {

	/**
	 * The operation is fixed at construction; the panel never replaces it.
	 */
	final ExecutorOperation operation;

	OperationPanel(ExecutorOperation operation) {
		this.operation = operation;
	}
}
