package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * An operation that runs its handler on an executor.
 */
public class ExecutorOperation {

	final Logger logger;
	final ExecutorService executor;
	final Options options;
	final OperationHandler handler;

	ExecutorOperation(Logger logger, ExecutorService executor, Options options, OperationHandler handler) {
		this.logger = logger;
		this.executor = executor;
		this.options = options;
		this.handler = handler;
	}
}
