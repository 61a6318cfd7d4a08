package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The prices that a line's percentage discount may be counted from, the line's own price first.
 */
public class DiscountBases {

	private final List<DecimalValue> prices;

	DiscountBases(DecimalValue... prices) {
		// Arrays.asList wraps the array, so later writes to that array show through here.
		this.prices = Arrays.asList(prices);
	}

	/** The position of the price among the bases; -1 when it is none of them. */
	public int indexOf(DecimalValue price) {
		// The match uses DecimalValue.equals, so 5.0 finds a base stored as 5.00. The first match
		// wins.
		return prices.indexOf(price);
	}
}
