package unnamed;

/**
 * The discount of a receipt line: a rate (percent) or a value.
 */
public class LineDiscount {

	/**
	 * Whether value is a percent rate or an amount depends on type.
	 */
	private final DiscountType type;
	private final DecimalValue value;

	LineDiscount(DiscountType type, DecimalValue value) {
		this.type = type;
		this.value = value;
	}

	public DiscountType getType() {
		return type;
	}

	public DecimalValue getValue() {
		return value;
	}
}
