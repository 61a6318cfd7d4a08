package unnamed;

import java.math.BigDecimal;

/**
 * Creates decimal values.
 */
public class DecimalConverter {

	public static final DecimalValue ZERO = new DecimalValue(BigDecimal.ZERO);
	public static final DecimalValue DEFAULT_VALUE = ZERO;

	public static DecimalValue valueOf(Number number) {
		return number == null ? null : new DecimalValue(number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString()));
	}

	public static DecimalValue valueOf(String text) {
		return parse(text);
	}

	public static DecimalValue valueOf(int number) {
		return new DecimalValue(BigDecimal.valueOf(number));
	}

	public static DecimalValue fromInt(int number) {
		return valueOf(number);
	}

	public static DecimalValue convert(int number) {
		return valueOf(number);
	}

	public static DecimalValue fromNumber(Number number) {
		return valueOf(number);
	}

	public static DecimalValue toDecimalValue(BigDecimal value) {
		return valueOf(value);
	}

	public static DecimalValue copyOf(DecimalValue value) {
		return value == null ? null : new DecimalValue(value.getValue());
	}

	/** Parses "12.5" or "12,5"; throws NumberFormatException. */
	public static DecimalValue parse(String text) {
		return new DecimalValue(new BigDecimal(text.trim().replace(',', '.')));
	}

	public static DecimalValue parse(DecimalValue value) {
		return copyOf(value);
	}
}
