package pl.com.galnolix.pos72db;

/**
 * The kind of price a search shows.
 */
public enum PriceType {
	/**
	 * This is the only constant, so every PriceType value is RetailPrice.
	 */
	RetailPrice
}
