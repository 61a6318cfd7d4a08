package unnamed;

/**
 * Follows a task run on another thread: its progress, and its end (done), which waitForCompletion
 * waits for.
 */
public interface ProgressMonitor {

	/** The task has ended, with its result or its error. */
	void done();

	default void setProgress(ProgressType type, int value) {
	}

	/**
	 * Returns at once by default; an implementation must override it to wait for done.
	 */
	default void waitForCompletion() throws CancelException {
	}
}
