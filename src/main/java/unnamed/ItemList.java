package unnamed;

/**
 * The products in a list: id, name and main code by position.
 */
public interface ItemList {

	void refresh();

	int size();

	ItemComparator getId(int index);

	String getName(int index);

	String getCode(int index);

	/** null detaches the listener. */
	void setListener(ItemListListener listener);
}
