package unnamed;

/**
 * Builds a number from a format: {N} the counter, {NM} the warehouse's counter, {I} the index,
 * {RRRR} {MM} {DD} the day's year, month and day; other text stays.
 */
public class CounterFormatter {

	public static CounterContext create() {
		return new CounterContext();
	}

	public static String format(String format, CounterContext context) {
		// Counter 7 with the format "{N}/{MM}" in March gives "7/03".
		String text = format.replace("{NM}", Integer.toString(context.counterMag)).replace("{N}", Integer.toString(context.counter))
				.replace("{I}", Integer.toString(context.index));
		// Without a day, {RRRR}, {MM} and {DD} stay in the text as they are.
		if (context.day != null)
			text = text.replace("{RRRR}", context.day.format("yyyy")).replace("{MM}", context.day.format("MM")).replace("{DD}", context.day.format("dd"));
		return text;
	}
}
