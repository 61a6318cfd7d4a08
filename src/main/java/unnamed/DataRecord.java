/*
 * Stores named values and converts them on read: numbers, booleans, ids, dates, nested records and
 * arrays each have a getter that accepts several stored forms. containsKey and hasField repeat
 * hasKey; getText, getInteger and getField repeat getString, getInt and getId. Every getter
 * returns null for a missing name or a null value.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A record of named values (a database row, a server record, a print record). Names are looked up
 * without regard to case.
 */
public class DataRecord {

	/**
	 * The case-insensitive order makes "Nazwa" and "NAZWA" one key, so a second put replaces the
	 * first value.
	 */
	protected final Map<String, Object> values = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);

	public DataRecord() {
	}

	public DataRecord(Map<String, ?> values) {
		this.values.putAll(values);
	}

	/**
	 * The live map: changes made through it change this record.
	 */
	public Map<String, Object> asMap() {
		return values;
	}

	public boolean hasKey(String name) {
		return values.containsKey(name);
	}

	public boolean containsKey(String name) {
		return hasKey(name);
	}

	public boolean hasField(String name) {
		return hasKey(name);
	}

	/** Present and not null. */
	public boolean hasValue(String name) {
		// Unlike hasKey, this is false for a name stored with null.
		return values.get(name) != null;
	}

	public Object getValue(String name) {
		return values.get(name);
	}

	public String getString(String name) {
		Object value = values.get(name);
		// toPlainString avoids exponent form: 1E+3 reads as "1000".
		if (value instanceof BigDecimal)
			return ((BigDecimal) value).toPlainString();
		return value == null ? null : value.toString();
	}

	public String getText(String name) {
		return getString(name);
	}

	public Number getNumber(String name) {
		Object value = values.get(name);
		if (value == null || value instanceof Number)
			return (Number) value;
		if (value instanceof DecimalValue)
			return ((DecimalValue) value).getValue();
		if (value instanceof Boolean)
			return ((Boolean) value) ? 1 : 0;
		// Other objects are parsed from trimmed text: "12.50" gives 12.50, while non-numeric text
		// throws NumberFormatException.
		return new BigDecimal(value.toString().trim());
	}

	public Integer getInt(String name) {
		Number number = getNumber(name);
		// intValue truncates: 12.9 gives 12.
		return number == null ? null : number.intValue();
	}

	public Integer getInteger(String name) {
		return getInt(name);
	}

	public Boolean getBoolean(String name) {
		Object value = values.get(name);
		if (value == null || value instanceof Boolean)
			return (Boolean) value;
		if (value instanceof Number)
			return ((Number) value).intValue() != 0;
		// Text is true for "1" or "true" in any case; "yes" and "0" give false.
		return Boolean.valueOf("1".equals(value.toString().trim()) || Boolean.parseBoolean(value.toString().trim()));
	}

	public RecordId getId(String name) {
		Object value = values.get(name);
		return value == null ? null : RecordId.of(value);
	}

	public RecordId getField(String name) {
		return getId(name);
	}

	public Date getDate(String name) {
		Object value = values.get(name);
		if (value instanceof CurrentDate)
			return ((CurrentDate) value).toDate();
		// Any other non-null type throws ClassCastException.
		return (Date) value;
	}

	@SuppressWarnings("unchecked")
	public DataRecord getRecord(String name) {
		Object value = values.get(name);
		// A nested Map is copied into a new record on each call, so edits to the returned record
		// do not reach this one.
		if (value instanceof Map)
			return new DataRecord((Map<String, ?>) value);
		return (DataRecord) value;
	}

	@SuppressWarnings("unchecked")
	public DataArray getArray(String name) {
		Object value = values.get(name);
		if (value instanceof List)
			return new DataArray((List<Object>) value);
		if (value instanceof Object[])
			return new DataArray(List.of((Object[]) value));
		return (DataArray) value;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
