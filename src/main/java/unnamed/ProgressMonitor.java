package unnamed;

/**
 * Follows a task run on another thread: its progress, and its end (done), which waitForCompletion
 * waits for.
 */
public interface ProgressMonitor {

	void setProgress(ProgressType type, int value);

	void waitForCompletion() throws CancelException;

	void done();
}
