package unnamed;

/**
 * Told when the product list changed.
 */
public interface ProductListListener {

	/**
	 * Carries no detail, so a listener must reread whatever it shows.
	 */
	void onProductListChanged();
}
