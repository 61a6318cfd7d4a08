/*
 * Wraps a Calendar in the default time zone, set from a Date, for formatting with patterns and for
 * ordering by instant.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date and time.
 */
public class CurrentDate implements Comparable<CurrentDate> {

	private final Calendar calendar = Calendar.getInstance();

	public CurrentDate(Date date) {
		calendar.setTime(date);
	}

	/**
	 * Keeps the day and replaces its time; zeroing milliseconds lets two dates set to the same
	 * time compare equal.
	 */
	public void setTime(int hour, int minute, int second) {
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	/** Formats with a java.text.SimpleDateFormat pattern. */
	public String format(String pattern) {
		// A new formatter on each call, so none is shared between threads.
		return new SimpleDateFormat(pattern).format(calendar.getTime());
	}

	public Date toDate() {
		return calendar.getTime();
	}

	@Override
	public int compareTo(CurrentDate other) {
		return calendar.compareTo(other.calendar);
	}

	@Override
	public String toString() {
		return format("yyyy-MM-dd HH:mm:ss");
	}
}
