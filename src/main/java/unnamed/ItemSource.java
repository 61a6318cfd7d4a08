package unnamed;

/**
 * The print schema of items: the attributes of an item, by its name.
 */
public interface ItemSource {

	/**
	 * Every attribute is looked up by the item's name in the print schema.
	 */
	boolean isTaxable(String name);

	CurrentDate getDataLimit(String name);

	int getLowStockLimit(String name);

	RecordId getId(String name);

	RecordId getTertiaryId(RecordId id, String name);
}
