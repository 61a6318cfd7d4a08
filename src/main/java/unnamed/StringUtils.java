package unnamed;

/**
 * Small helpers for texts and numbers.
 */
public class StringUtils {

	public static int compare(int first, int second) {
		return Integer.compare(first, second);
	}
}
