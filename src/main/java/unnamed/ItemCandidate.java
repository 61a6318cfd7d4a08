package unnamed;

/**
 * A product offered for choice, shown as its name and price.
 */
public class ItemCandidate {

	private final ItemComparator productId;
	private final String text;

	ItemCandidate(ItemComparator productId, String text) {
		this.productId = productId;
		this.text = text;
	}

	public ItemComparator getProductId() {
		return productId;
	}

	@Override
	public String toString() {
		return text;
	}
}
