package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs SQL with named parameters (":dName") over a database session. The parameters are a list of
 * param(name, value) entries; names are matched without regard to case, and entries that the SQL
 * does not name are left out.
 */
@SuppressWarnings("rawtypes")
public class SqlUtil {

	/**
	 * A colon followed by word characters, so ":dNazwa" gives the name "dNazwa".
	 */
	private static final Pattern NAME = Pattern.compile(":(\\w+)");

	public static ArrayList newParams() {
		return new ArrayList();
	}

	/**
	 * The key must be a String; prepare casts every list element to Map.Entry and its key to
	 * String.
	 */
	public static Object param(String name, Object value) {
		return new AbstractMap.SimpleEntry<String, Object>(name, value);
	}

	private static PreparedStatement prepare(DbSession session, String sql, List params) throws SQLException {
		// Case-insensitive, so ":DNAZWA" finds param("dNazwa", ...). A later entry whose name
		// differs only in case replaces the earlier one.
		Map<String, Object> values = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
		for (Object param : params)
			values.put((String) ((Map.Entry) param).getKey(), ((Map.Entry) param).getValue());
		List<Object> bound = new ArrayList<Object>();
		StringBuffer text = new StringBuffer();
		Matcher name = NAME.matcher(sql);
		// Each occurrence becomes one "?", so a name used twice binds its value twice, in the
		// order of appearance.
		while (name.find()) {
			if (!values.containsKey(name.group(1)))
				throw new SQLException("Brak parametru " + name.group(1) + ": " + sql);
			bound.add(DbAccess.value(values.get(name.group(1))));
			name.appendReplacement(text, "?");
		}
		name.appendTail(text);
		PreparedStatement statement = session.getConnection().prepareStatement(text.toString());
		// JDBC parameter indexes start at 1.
		for (int i = 0; i < bound.size(); i++)
			statement.setObject(i + 1, bound.get(i));
		return statement;
	}

	public static void execute(DbSession session, String sql, ArrayList params, String tag, boolean closeSession) throws DbException {
		// When closeSession is set, the session is released in finally, on success and on failure
		// alike. tag prefixes the error message.
		try (PreparedStatement statement = prepare(session, sql, params)) {
			statement.executeUpdate();
		} catch (SQLException e) {
			throw new DbException(tag + e.getMessage(), e);
		} finally {
			if (closeSession)
				session.release();
		}
	}

	/** The rows are read at once, so the cursor may be used after the session is released. */
	public static RecordCursor query(DbSession session, String sql, ArrayList params, QueryOrder order, boolean closeSession) throws DbException {
		// The statement and result set close before the finally block releases the session.
		try (PreparedStatement statement = prepare(session, sql, params); ResultSet rows = statement.executeQuery()) {
			return RecordList.read(rows);
		} catch (SQLException e) {
			throw new DbException(e.getMessage(), e);
		} finally {
			if (closeSession)
				session.release();
		}
	}

	/** The first row; DbException when there is none. */
	public static DataRecord queryRecord(DbSession session, String sql, ArrayList params, QueryOrder order, String tag, boolean closeSession)
			throws DbException {
		RecordCursor rows = query(session, sql, params, order, closeSession);
		// With closeSession set, the session is already released here; this failure does not need
		// it.
		if (!rows.next())
			throw new DbException(tag + "Brak wiersza: " + sql, null);
		return rows.current();
	}

	/** The first column of the first row; null when there is no row. */
	public static Object probe(DbSession session, String sql, ArrayList params, QueryOrder order, boolean closeSession) {
		try {
			RecordCursor rows = query(session, sql, params, order, closeSession);
			// The value of the first entry of asMap(). A query failure becomes
			// IllegalStateException, which callers need not declare.
			return rows.next() ? rows.current().asMap().values().iterator().next() : null;
		} catch (DbException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** A parameter (Parametry) as text; empty when it is missing. */
	public static String readText(DbSession session, String key, boolean closeSession) throws DbException {
		ArrayList params = newParams();
		params.add(param("dNazwa", key));
		RecordCursor rows = query(session, "select Wartosc from Parametry where Nazwa = :dNazwa", params, null, closeSession);
		// No row and a null value both give "".
		String text = rows.next() ? rows.current().getString("Wartosc") : null;
		return text == null ? "" : text;
	}

	/** A parameter (Parametry) that is on: "1" or "true". */
	public static boolean readFlag(String key, DbSession session, boolean closeSession) throws DbException {
		// Takes the key before the session, unlike readText. The text is trimmed, so " 1 " and
		// "TRUE" are on; anything else, a missing parameter included, is off.
		String text = readText(session, key, closeSession).trim();
		return text.equals("1") || text.equalsIgnoreCase("true");
	}
}
