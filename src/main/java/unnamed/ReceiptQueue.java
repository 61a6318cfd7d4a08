package unnamed;

/**
 * The entries of the receipt journal by position: receipt id, label, state.
 */
public interface ReceiptQueue {

	void clear();

	int size();

	ItemComparator get(int index);

	String getLabel(int index);

	int getState(int index);

	boolean isDone(int index);

	/** null detaches the listener. */
	void setListener(QueueListener listener);
}
