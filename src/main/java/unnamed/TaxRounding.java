package unnamed;

/**
 * Where the VAT is rounded: on each item, or on the total of each rate.
 */
public enum TaxRounding {
	PER_ITEM, PER_TOTAL
}
