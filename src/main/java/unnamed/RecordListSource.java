package unnamed;

import java.util.List;

/**
 * The lines of the receipt that a refund is made from.
 */
public interface RecordListSource {

	/**
	 * The receipt lines that the refund is picked from.
	 */
	List<ListItem> getItems();

	void setItems(List<ListItem> items);
}
