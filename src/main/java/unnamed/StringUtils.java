package unnamed;

/**
 * Small helpers for texts and numbers.
 */
public class StringUtils {

	public static int compare(int first, int second) {
		return Integer.compare(first, second);
	}

	/** The text in lines of at most width characters, broken between words (a longer word is cut). */
	public static String[] wrapText(String text, int width) {
		java.util.List<String> lines = new java.util.ArrayList<String>();
		String line = "";
		// Empty or blank text gives no lines: split yields one empty word, which never fills a
		// line.
		for (String word : text.trim().split("\\s+")) {
			// width must be at least 1. Example, width 4: "abcdefghij" gives "abcd" and "efgh",
			// and "ij" starts the next line.
			for (; word.length() > width; word = word.substring(width)) {
				if (!line.isEmpty())
					lines.add(line);
				line = "";
				lines.add(word.substring(0, width));
			}
			if (line.isEmpty())
				line = word;
			else if (line.length() + 1 + word.length() <= width)
				line += " " + word;
			else {
				lines.add(line);
				line = word;
			}
		}
		if (!line.isEmpty())
			lines.add(line);
		return lines.toArray(new String[0]);
	}
}
