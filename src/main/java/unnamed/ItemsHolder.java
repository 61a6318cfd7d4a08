package unnamed;

/**
 * The receipt lines of a refund: the primary one, those refunded and the others of the receipt.
 */
public interface ItemsHolder extends TextHolder {

	/**
	 * The primary line is held apart from the refunded and alternate lines.
	 */
	ItemInfo getPrimaryItem();

	void setPrimaryItem(ItemInfo item);

	ItemInfo[] getItems();

	void setItems(ItemInfo[] items);

	ItemInfo[] getAlternateItems();

	void setAlternateItems(ItemInfo[] items);
}
