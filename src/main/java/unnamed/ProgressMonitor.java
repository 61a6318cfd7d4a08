package unnamed;

/**
 * Follows a task that runs on another thread.
 */
public interface ProgressMonitor {

	/** The task has ended, with its result or its error. */
	void done();
}
