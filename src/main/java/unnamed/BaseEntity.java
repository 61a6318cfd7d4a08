package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * A row of a table as a column-to-value map. Statements name the values as parameters "d" + column
 * (:dTowId, ...); every column in the map is written, and the extra columns with it.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class BaseEntity {

	// Keyed by column name, with the case kept as put.
	protected HashMap values = new HashMap();
	/** The row was read from the database or written to it. */
	protected boolean stored = false;

	public void put(String column, Object value) {
		values.put(column, value);
	}

	public Integer getInt(String column) {
		Object value = values.get(column);
		// Any Number is narrowed to int and a fraction is cut off, so 2.7 gives 2.
		return value == null ? null : ((Number) value).intValue();
	}

	public DecimalValue getAmount(String column) {
		Object value = values.get(column);
		// A DecimalValue is returned as it is. Any other Number is converted again on each read.
		return value == null || value instanceof DecimalValue ? (DecimalValue) value : DecimalConverter.valueOf((Number) value);
	}

	public CurrentDate getDate(String column) {
		Object value = values.get(column);
		return value == null || value instanceof CurrentDate ? (CurrentDate) value : new CurrentDate((Date) value);
	}

	public void copyInt(String column, DataRecord record) {
		put(column, record.getInteger(column));
	}

	public void copyAmount(String column, DataRecord record) {
		put(column, DecimalConverter.valueOf(record.getNumber(column)));
	}

	public void copyDate(String column, DataRecord record) {
		put(column, DateUtil.convert(record.getDate(column)));
	}

	public void copyValue(String column, DataRecord record) {
		put(column, record.getValue(column));
	}

	/** Runs when the values were filled from a row. */
	public void onFilled() {
		// Filling from a row counts as not stored. Only markSaved sets the flag.
		stored = false;
	}

	/** Runs when the row was written. */
	public void markSaved() {
		stored = true;
	}

	public void copyValues(Map target) {
		target.putAll(values);
	}

	/** The values as parameters; with skipNulls the null ones are left out. */
	public ArrayList collectParams(boolean skipNulls) {
		ArrayList params = SqlUtil.newParams();
		for (Map.Entry entry : (Iterable<Map.Entry>) values.entrySet())
			if (!skipNulls || entry.getValue() != null)
				params.add(SqlUtil.param("d" + entry.getKey(), entry.getValue()));
		return params;
	}

	private List<String> columns(String[] extra) {
		Map<String, String> columns = new LinkedHashMap<String, String>();
		for (Object column : values.keySet())
			columns.put(((String) column).toLowerCase(), (String) column);
		for (String column : extra)
			columns.putIfAbsent(column.toLowerCase(), column);
		return new ArrayList<String>(columns.values());
	}

	/** "update T set ... where k = :dk and ..."; with nonKeysOnly the keys are left out of the set list. */
	public String buildUpdate(boolean nonKeysOnly, String table, String[] keyNames, String[] extra) {
		List<String> set = new ArrayList<String>();
		for (String column : columns(extra))
			if (!nonKeysOnly || !List.of(keyNames).contains(column))
				set.add(column + " = :d" + column);
		List<String> where = new ArrayList<String>();
		for (String key : keyNames)
			where.add(key + " = :d" + key);
		// With table T, key Id, columns Id and Nazwa and nonKeysOnly, this gives "update T set
		// Nazwa = :dNazwa where Id = :dId". The set order follows the map's iteration.
		return "update " + table + " set " + String.join(", ", set) + " where " + String.join(" and ", where);
	}

	/** "insert into T (...) values (...)", the keys first. */
	public String buildInsert(String table, String[] extra, String[] keyNames) {
		// The keys come first and are not repeated. Keys Id and column Nazwa give "(Id, Nazwa)
		// values (:dId, :dNazwa)".
		List<String> columns = new ArrayList<String>(List.of(keyNames));
		for (String column : columns(extra))
			if (!columns.contains(column))
				columns.add(column);
		return "insert into " + table + " (" + String.join(", ", columns) + ") values (:d" + String.join(", :d", columns) + ")";
	}
}
