package unnamed;

/**
 * The largest quantity a document line may have.
 */
public class QuantityLimits {

	/**
	 * No document line may exceed 999999 in quantity.
	 */
	public static final DecimalValue MAX = DecimalConverter.valueOf(999999);
}
