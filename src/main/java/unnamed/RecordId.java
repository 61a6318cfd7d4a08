/*
 * Wraps an id's text and compares it as a number when both sides parse as longs after trimming,
 * else as plain text. equals and hashCode follow the same rule, so " 7" and "7" are equal and hash
 * alike.
 */
package unnamed;

/**
 * An identifier value (an item id, a code, a document id), compared by its text, or by number when
 * both are whole numbers.
 */
public class RecordId implements Comparable<RecordId> {

	private final String key;

	public RecordId(String key) {
		this.key = key;
	}

	public static RecordId of(Object value) {
		if (value instanceof RecordId)
			return (RecordId) value;
		// A whole-valued number becomes its integer text, e.g. 12.0 gives "12"; 12.5 falls to
		// toString below.
		if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue())
			return new RecordId(Long.toString(((Number) value).longValue()));
		return new RecordId(value.toString());
	}

	public String toKey() {
		return key;
	}

	public String asString() {
		return key;
	}

	public int intValue() {
		// Throws NumberFormatException when the trimmed text is not a whole number.
		return Integer.parseInt(key.trim());
	}

	@Override
	public int compareTo(RecordId other) {
		try {
			// If either side is not a whole number, plain text order decides, e.g. "10" against
			// "9a" compares as text.
			return Long.compare(Long.parseLong(key.trim()), Long.parseLong(other.key.trim()));
		} catch (NumberFormatException e) {
			return key.compareTo(other.key);
		}
	}

	public int compareWith(RecordId other) {
		return compareTo(other);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RecordId && compareTo((RecordId) other) == 0;
	}

	@Override
	public int hashCode() {
		try {
			// Numeric keys hash by their value, so keys that differ only in spaces hash alike,
			// matching equals.
			return Long.hashCode(Long.parseLong(key.trim()));
		} catch (NumberFormatException e) {
			return key.hashCode();
		}
	}

	@Override
	public String toString() {
		return key;
	}
}
