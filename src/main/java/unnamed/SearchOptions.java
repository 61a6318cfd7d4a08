package unnamed;

import pl.com.galnolix.pos72db.PriceType;

/**
 * The options of a product search.
 */
public interface SearchOptions {

	/**
	 * Also declared in SearchMessageSettings, so one object can serve both interfaces.
	 */
	boolean isMatchNotified();

	PriceType getPriceType();

	boolean isInStockOnly();

	boolean isVatIncluded();

	boolean isDiscountIncluded();

	boolean isActiveOnly();
}
