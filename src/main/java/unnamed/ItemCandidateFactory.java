/*
 * The chooser text is the name, the id in brackets, then the retail price at the given level to
 * two places with zł.
 */
package unnamed;

import pl.com.galnolix.pos72db.Product;

/**
 * Makes the products offered for choice.
 */
public class ItemCandidateFactory {

	public static ItemCandidate create(Product product, PriceLevel level, ItemSettings settings, Logger logger) {
		PricedItem item = new PricedItem(product, level);
		return new ItemCandidate(product.getId(), item.getName() + " (" + product.getId() + "), " + item.getRetailPrice().format(2) + " zł");
	}
}
