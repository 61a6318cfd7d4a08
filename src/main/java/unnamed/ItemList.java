package unnamed;

/**
 * The products in a list: id, name and main code by position.
 */
public interface ItemList {

	void refresh();

	int size();

	RecordId getId(int index);

	String getName(int index);

	String getCode(int index);

	/** Each listener added is told of the changes until it is removed. */
	void addListener(ItemListListener listener);

	void removeListener(ItemListListener listener);
}
