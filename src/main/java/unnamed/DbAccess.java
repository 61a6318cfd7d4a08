/*
 * Wraps one JDBC connection. Each statement is prepared, and each parameter is first converted by
 * value() from the program's types to JDBC ones, then bound by position. query reads every row
 * into DataRecords through RecordList. first and save are built on query and update. Failures
 * reach the caller as SQLException; logFailure serves callers that catch a failure and carry on
 * with an empty or false answer.
 */
package unnamed;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Runs SQL over the program's database, the values always as parameters.
 */
public class DbAccess {

	private final Connection connection;
	private final Logger logger;

	public DbAccess(Connection connection, Logger logger) {
		this.connection = connection;
		this.logger = logger;
	}

	/**
	 * The whole result is read into records before try-with-resources closes the result set and
	 * the statement, so the list stays usable after the return.
	 */
	public List<DataRecord> query(String sql, Object... params) throws SQLException {
		try (PreparedStatement statement = prepare(sql, params, false); ResultSet rows = statement.executeQuery()) {
			return RecordList.read(rows).getRecords();
		}
	}

	/** The first row; null when there is none. */
	public DataRecord first(String sql, Object... params) throws SQLException {
		// Reads all rows and keeps the first, so the SQL's own order decides which row that is.
		List<DataRecord> rows = query(sql, params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * Gives the number of rows changed; saveParameter in the data service relies on a 0 here to
	 * insert instead.
	 */
	public int update(String sql, Object... params) throws SQLException {
		try (PreparedStatement statement = prepare(sql, params, false)) {
			return statement.executeUpdate();
		}
	}

	/**
	 * Writes those of the columns that the record holds: a new row when it has no Id, else the row
	 * of its Id. Gives the row's Id.
	 */
	public Object save(String table, DataRecord record, String... columns) throws SQLException {
		// Columns the record has no key for are left out, so an update keeps their old values.
		// Example: record {Id=5, Nazwa=x} with columns Nazwa, Stawka gives "update T set Nazwa = ?
		// where Id = ?" bound to x, 5.
		Object id = record.getValue("Id");
		List<String> names = new ArrayList<String>();
		List<Object> values = new ArrayList<Object>();
		for (String column : columns) {
			if (record.hasKey(column)) {
				names.add(column);
				values.add(record.getValue(column));
			}
		}
		// The Id is added after the column values because it binds the final "where Id = ?".
		if (id != null) {
			values.add(id);
			update("update " + table + " set " + String.join(" = ?, ", names) + " = ? where Id = ?", values.toArray());
			return id;
		}
		// One placeholder per written column; three columns give "values (?, ?, ?)".
		String sql = "insert into " + table + " (" + String.join(", ", names) + ") values ("
				+ String.join(", ", java.util.Collections.nCopies(names.size(), "?")) + ")";
		// Prepared with generated keys so the new row's key can be read back; null when the driver
		// returns none.
		try (PreparedStatement statement = prepare(sql, values.toArray(), true)) {
			statement.executeUpdate();
			try (ResultSet keys = statement.getGeneratedKeys()) {
				return keys.next() ? keys.getObject(1) : null;
			}
		}
	}

	/** Logs a failed read that its caller cannot report. */
	public void logFailure(String what, Exception e) {
		logger.log(Level.SEVERE, what, e);
	}

	private PreparedStatement prepare(String sql, Object[] params, boolean keys) throws SQLException {
		PreparedStatement statement = keys ? connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)
				: connection.prepareStatement(sql);
		// JDBC parameters are numbered from 1.
		for (int i = 0; i < params.length; i++)
			statement.setObject(i + 1, value(params[i]));
		return statement;
	}

	/**
	 * A RecordId becomes its key and a DecimalValue its inner value. A CurrentDate or
	 * java.util.Date becomes a Timestamp, which keeps the time of day. Anything else, null
	 * included, is passed on unchanged.
	 */
	static Object value(Object value) {
		if (value instanceof RecordId)
			return ((RecordId) value).toKey();
		if (value instanceof DecimalValue)
			return ((DecimalValue) value).getValue();
		if (value instanceof CurrentDate)
			return new Timestamp(((CurrentDate) value).toDate().getTime());
		if (value instanceof java.util.Date)
			return new Timestamp(((java.util.Date) value).getTime());
		return value;
	}
}
