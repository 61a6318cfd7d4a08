/*
 * Builds DecimalValue instances from numbers and text, and spells amounts out in Polish words for
 * printouts. The many factory names all lead to valueOf, parse or copyOf, so they share one
 * conversion. toWords splits an amount into groups of three digits and uses form() to pick the
 * grammatical form of each group word.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Creates decimal values.
 */
public class DecimalConverter {

	public static final DecimalValue ZERO = new DecimalValue(BigDecimal.ZERO);
	public static final DecimalValue DEFAULT_VALUE = ZERO;

	public static DecimalValue valueOf(Number number) {
		// Null stays null. A number that is not a BigDecimal goes through its toString, so a
		// Double 0.1 becomes exactly 0.1 rather than the binary fraction that new
		// BigDecimal(double) would give.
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
		// Commas become dots after trimming, so " 12,5 " parses as 12.5; the text must not be
		// null.
		return new DecimalValue(new BigDecimal(text.trim().replace(',', '.')));
	}

	public static DecimalValue parse(DecimalValue value) {
		return copyOf(value);
	}

	private static final String[] UNITS = { "", "jeden", "dwa", "trzy", "cztery", "pięć", "sześć", "siedem", "osiem", "dziewięć",
			"dziesięć", "jedenaście", "dwanaście", "trzynaście", "czternaście", "piętnaście", "szesnaście", "siedemnaście",
			"osiemnaście", "dziewiętnaście" };
	private static final String[] TENS = { "", "", "dwadzieścia", "trzydzieści", "czterdzieści", "pięćdziesiąt", "sześćdziesiąt",
			"siedemdziesiąt", "osiemdziesiąt", "dziewięćdziesiąt" };
	private static final String[] HUNDREDS = { "", "sto", "dwieście", "trzysta", "czterysta", "pięćset", "sześćset", "siedemset",
			"osiemset", "dziewięćset" };
	/** The forms of złoty, thousand, million, billion: one, 2-4, the rest. */
	private static final String[][] FORMS = { { "złoty", "złote", "złotych" }, { "tysiąc", "tysiące", "tysięcy" },
			{ "milion", "miliony", "milionów" }, { "miliard", "miliardy", "miliardów" } };

	/** An amount in Polish words with its grosze as a fraction: 12.50 gives "dwanaście złotych 50/100". */
	public static String toWords(DecimalValue amount) {
		// Rounds to whole grosze first, so 0.005 becomes 0.01, then works on the absolute value
		// and keeps the sign as a prefix.
		BigDecimal value = amount.getValue().setScale(2, java.math.RoundingMode.HALF_UP);
		String sign = value.signum() < 0 ? "minus " : "";
		value = value.abs();
		long whole = value.longValue();
		int grosze = value.remainder(BigDecimal.ONE).movePointRight(2).intValue();
		StringBuilder words = new StringBuilder();
		// Walks the groups of three digits from billions down to units: for 1250.75, group 1 gives
		// 1 and group 0 gives 250, which ends as "tysiąc dwieście pięćdziesiąt złotych 75/100".
		for (int group = 3; group >= 0; group--) {
			int n = (int) (whole / (long) Math.pow(1000, group) % 1000);
			if (n == 0)
				continue;
			String number = (HUNDREDS[n / 100] + " " + (n % 100 < 20 ? UNITS[n % 100] : TENS[n % 100 / 10] + " " + UNITS[n % 10])).trim();
			// A single thousand, million or billion is named by its word alone, without "jeden".
			if (group > 0)
				words.append(n == 1 ? "" : number + " ").append(form(FORMS[group], n)).append(' ');
			else
				words.append(number).append(' ');
		}
		if (whole == 0)
			words.append("zero ");
		// The currency form depends on the whole amount, not on the last group: 1250 ends in 0 and
		// takes "złotych".
		return sign + words + form(FORMS[0], whole) + " " + String.format("%02d/100", grosze);
	}

	private static String form(String[] forms, long n) {
		if (n == 1)
			return forms[0];
		// Endings 2-4 take the second form unless the tens digit is 1: 22 gives "złote", while 12
		// and 25 give "złotych".
		long last = n % 10, tens = n % 100 / 10;
		return last >= 2 && last <= 4 && tens != 1 ? forms[1] : forms[2];
	}
}
