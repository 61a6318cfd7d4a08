/*
 * Keeps a logger and an executor service, set once at construction, for running print tasks.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Runs print tasks on an executor.
 */
public class ExecutorTaskRunner implements TaskRunner {

	final Logger logger;
	final ExecutorService executor;

	ExecutorTaskRunner(Logger logger, ExecutorService executor) {
		this.logger = logger;
		this.executor = executor;
	}
}
