package unnamed;

/**
 * A move pattern (WzorcePrzesuniec): the product taken out, the product put in, and the factor of
 * the put-in product's selling price.
 */
public class MovePattern {

	/** One side of the pattern. */
	public static class Side {

		private final RecordId productRef;

		Side(RecordId productRef) {
			this.productRef = productRef;
		}

		public RecordId getProductRef() {
			return productRef;
		}
	}

	private final String name;
	private final Side source;
	private final Side target;
	private final DecimalValue factor;

	public MovePattern(DataRecord row) {
		name = row.getString("Nazwa");
		source = new Side(row.getId("TowarZrodlowyId"));
		target = new Side(row.getId("TowarDocelowyId"));
		// The factor is converted once, when the pattern is read from its row.
		factor = DecimalConverter.valueOf(row.getNumber("Wspolczynnik"));
	}

	public Side getSource() {
		return source;
	}

	public Side getTarget() {
		return target;
	}

	public DecimalValue getFactor() {
		return factor;
	}

	@Override
	public String toString() {
		// A null Nazwa shows as "null" before the factor.
		return name + " (" + factor + ")";
	}
}
