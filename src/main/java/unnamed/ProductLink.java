package unnamed;

/**
 * The link of a product sold with another (e.g. a deposit); an excluded one stays off a simplified
 * invoice.
 */
public class ProductLink {

	private final boolean excluded;

	ProductLink(boolean excluded) {
		this.excluded = excluded;
	}

	/**
	 * True keeps this link off a simplified invoice.
	 */
	public boolean isExcluded() {
		return excluded;
	}
}
