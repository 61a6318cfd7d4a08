/*
 * Wraps an immutable BigDecimal. Every arithmetic and rounding call returns a new DecimalValue,
 * any rounding it does is HALF_UP, and equality goes by numeric value rather than by scale.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * An exact decimal amount, quantity or rate (immutable).
 */
public class DecimalValue implements Comparable<DecimalValue> {

	private final BigDecimal value;

	public DecimalValue(BigDecimal value) {
		this.value = value;
	}

	public BigDecimal getValue() {
		return value;
	}

	public BigDecimal getRawValue() {
		return value;
	}

	public DecimalValue negate() {
		return new DecimalValue(value.negate());
	}

	public DecimalValue abs() {
		return new DecimalValue(value.abs());
	}

	public DecimalValue add(DecimalValue other) {
		return new DecimalValue(value.add(other.value));
	}

	public DecimalValue subtract(DecimalValue other) {
		return new DecimalValue(value.subtract(other.value));
	}

	public DecimalValue multiply(DecimalValue other) {
		return new DecimalValue(value.multiply(other.value));
	}

	/**
	 * BigDecimal division without a scale throws on results that never end, so a scale is needed
	 * here; 10 / 3 at scale 2 gives 3.33.
	 */
	public DecimalValue divide(DecimalValue other, int scale) {
		return new DecimalValue(value.divide(other.value, scale, RoundingMode.HALF_UP));
	}

	public DecimalValue round(int scale) {
		return new DecimalValue(value.setScale(scale, RoundingMode.HALF_UP));
	}

	/**
	 * Positive places move the point right and negative places move it left: 1.5 with 2 gives 150.
	 */
	public DecimalValue movePoint(int places) {
		return new DecimalValue(value.movePointRight(places));
	}

	@Override
	public int compareTo(DecimalValue other) {
		return value.compareTo(other.value);
	}

	public int compareWith(DecimalValue other) {
		return compareTo(other);
	}

	public int compare(DecimalValue other) {
		return compareTo(other);
	}

	public boolean isZero() {
		return value.signum() == 0;
	}

	public boolean isNonZero() {
		return value.signum() != 0;
	}

	public boolean isPositive() {
		return value.signum() > 0;
	}

	public boolean isNegative() {
		return value.signum() < 0;
	}

	/**
	 * Drops the fraction without rounding: 2.9 gives 2.
	 */
	public int intValue() {
		return value.intValue();
	}

	public int toInt() {
		return value.intValue();
	}

	public double doubleValue() {
		return value.doubleValue();
	}

	/** Formats with a java.text.DecimalFormat pattern, e.g. "0.00", with a dot. */
	public String format(String pattern) {
		// Root-locale symbols keep the decimal separator a dot whatever the default locale is.
		return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
	}

	/** Formats with the given number of decimals. */
	public String format(int decimals) {
		// Gives plain text without an exponent: 2.345 with 2 decimals gives "2.35".
		return value.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
	}

	public String formatDecimals(int decimals) {
		return format(decimals);
	}

	@Override
	public boolean equals(Object other) {
		// Compares numerically, so 1.0 equals 1.00 even though BigDecimal.equals would not.
		return other instanceof DecimalValue && compareTo((DecimalValue) other) == 0;
	}

	@Override
	public int hashCode() {
		// Trailing zeros are stripped so that values equal under equals also hash alike, such as
		// 1.0 and 1.00.
		return value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		return value.toPlainString();
	}
}
