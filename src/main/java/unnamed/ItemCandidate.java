package unnamed;

/**
 * A product offered for choice, shown as its name and price.
 */
public class ItemCandidate {

	private final RecordId productId;
	private final String text;

	ItemCandidate(RecordId productId, String text) {
		this.productId = productId;
		this.text = text;
	}

	public RecordId getProductId() {
		return productId;
	}

	@Override
	public String toString() {
		// This text is what a list or combo box shows for the candidate.
		return text;
	}
}
