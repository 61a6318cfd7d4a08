package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates: the current one, conversions and parsing.
 */
public class DateUtil {

	private static final DateUtil instance = new DateUtil();

	public static DateUtil instance() {
		return instance;
	}

	public CurrentDate now() {
		return new CurrentDate(new Date());
	}

	/** Today at midnight. */
	public CurrentDate today() {
		CurrentDate today = now();
		// Called at 14:30, this gives 00:00:00 on the same day.
		today.setTime(0, 0, 0);
		return today;
	}

	public static CurrentDate convert(Date date) {
		return date == null ? null : new CurrentDate(date);
	}

	/** Parses text with a java.text.SimpleDateFormat pattern; null when it does not parse. */
	public static CurrentDate parse(String pattern, String text) {
		try {
			// A new format is made on each call. Parsing is lenient by default, so month 13 rolls
			// into the next year instead of failing.
			return new CurrentDate(new SimpleDateFormat(pattern).parse(text));
		} catch (ParseException e) {
			return null;
		}
	}
}
