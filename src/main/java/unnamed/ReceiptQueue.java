package unnamed;

/**
 * The entries of the receipt journal by position: receipt id, label, state.
 */
public interface ReceiptQueue {

	void clear();

	int size();

	RecordId get(int index);

	String getLabel(int index);

	/**
	 * get, getLabel, getState and isDone address one entry by a position below size().
	 */
	int getState(int index);

	boolean isDone(int index);

	/** Each listener added is told of the changes until it is removed. */
	void addListener(QueueListener listener);

	void removeListener(QueueListener listener);
}
