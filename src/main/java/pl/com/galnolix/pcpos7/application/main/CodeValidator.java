package pl.com.galnolix.pcpos7.application.main;

import java.util.ArrayList;
import java.util.List;

import unnamed.ValidatedCode;
import unnamed.ValidationErrors;

/**
 * Checks product codes. Several codes may be given at once, separated by spaces, commas or
 * semicolons. Format 0: up to 40 letters, digits and "-./"; format 1: EAN-8 or EAN-13 with a right
 * check digit.
 */
public class CodeValidator {

	public static final int FREE = 0;
	public static final int EAN = 1;

	/** Each fault goes to errors; any fault throws IllegalArgumentException with them all. */
	public static List<ValidatedCode> validate(String text, int format, ValidationErrors errors) {
		List<ValidatedCode> codes = new ArrayList<ValidatedCode>();
		// Only whitespace is trimmed, so blank text, or a leading comma, yields an empty code,
		// reported as "pusty kod".
		for (String code : text.trim().split("[\\s,;]+")) {
			String fault = check(code, format);
			if (fault != null)
				errors.add("\"" + code + "\": " + fault);
			else
				codes.add(new ValidatedCode(code));
		}
		// The caller's errors count too: if they are not empty on entry, this throws even when
		// every code passed.
		if (!errors.isEmpty())
			throw new IllegalArgumentException(errors.toString());
		return codes;
	}

	private static String check(String code, int format) {
		if (code.isEmpty())
			return "pusty kod";
		if (format == EAN) {
			if (!code.matches("\\d{8}|\\d{13}"))
				return "kod EAN ma 8 lub 13 cyfr";
			int sum = 0;
			// Weights 3 and 1 alternate leftward from the digit before the check digit. For
			// "96385074": 7*3+0+5*3+8+3*3+6+9*3 = 86, and (10-6)%10 = 4.
			for (int i = code.length() - 2, weight = 3; i >= 0; i--, weight = 4 - weight)
				sum += (code.charAt(i) - '0') * weight;
			// The outer %10 turns a sum ending in 0 into check digit 0, not 10.
			return (10 - sum % 10) % 10 == code.charAt(code.length() - 1) - '0' ? null : "zła cyfra kontrolna";
		}
		if (format != FREE)
			return "nieznany format kodu " + format;
		// \p{L} accepts any Unicode letter, Polish ones included.
		return code.matches("[\\p{L}\\d./-]{1,40}") ? null : "niedozwolone znaki lub długość ponad 40";
	}
}
