package unnamed;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A cursor over records read at once, e.g. the rows of a query.
 */
public class RecordList implements RecordCursor {

	private final List<DataRecord> records;
	/**
	 * -1 means before the first record, so current() gives null until next() has returned true.
	 */
	private int index = -1;

	public RecordList(List<DataRecord> records) {
		this.records = records;
	}

	/** Reads every row of the result set; column labels are the names. */
	public static RecordList read(ResultSet rows) throws SQLException {
		// Every row is read into memory at once. The result set is left open for the caller to
		// close.
		List<DataRecord> records = new ArrayList<DataRecord>();
		ResultSetMetaData meta = rows.getMetaData();
		while (rows.next()) {
			MutableRecord record = new MutableRecord();
			// JDBC columns count from 1. The label is used, so a column alias in the query becomes
			// the name.
			for (int i = 1; i <= meta.getColumnCount(); i++)
				record.put(meta.getColumnLabel(i), rows.getObject(i));
			records.add(record);
		}
		return new RecordList(records);
	}

	public List<DataRecord> getRecords() {
		// Returns the list given to the constructor, not a copy.
		return records;
	}

	@Override
	public boolean next() {
		// Does not move past the last record, so after next() returns false current() still gives
		// that last record.
		if (index + 1 >= records.size())
			return false;
		index++;
		return true;
	}

	@Override
	public DataRecord current() {
		// Gives null before the first next() and after close().
		return index >= 0 && index < records.size() ? records.get(index) : null;
	}

	@Override
	public void close() {
		// Moves past the end, so current() then gives null and next() returns false.
		index = records.size();
	}

	@Override
	public String getDescription() {
		return "";
	}
}
