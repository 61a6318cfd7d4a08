package unnamed;

/**
 * Told of the changes of an item list.
 */
public interface ItemListListener {

	void onListReloaded();

	void onClassChanged(String className);

	void onObjectChanged(String objectId);

	void onObjectKeyChanged(String objectId, ChangeKey key);

	void onListCleared();
}
