package unnamed;

/**
 * Told of the changes of the receipt queue.
 */
public interface QueueListener {

	/**
	 * Carries no detail; the listener rereads the whole queue.
	 */
	void onChanged();

	void onAdded(String name);

	void onRemoved(String name);

	void onColumnChanged(String columnName, QueueColumn column);

	void onCleared();
}
