package unnamed;

/**
 * The kind of a line's discount.
 */
public enum DiscountType {
	NONE, RATE, VALUE
}
