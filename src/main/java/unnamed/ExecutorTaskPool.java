package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A pool of print tasks on an executor.
 */
public class ExecutorTaskPool implements TaskPool {

	final Logger logger;
	final ExecutorService executor;

	ExecutorTaskPool(Logger logger, ExecutorService executor) {
		this.logger = logger;
		this.executor = executor;
	}
}
