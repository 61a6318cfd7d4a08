package unnamed;

import java.util.ArrayList;

/**
 * The numbering counters (Liczniki): per rule and key a counter, a counter of the warehouse and a
 * number format.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class CounterRules {

	/** The counter row (counter, countermag, format); with next both counters move on first. Null when there is no row. */
	public static DataRecord find(DbSession session, int rule, int key, boolean next, boolean closeSession) throws DbException {
		try {
			ArrayList params = SqlUtil.newParams();
			params.add(SqlUtil.param("dRegula", rule));
			params.add(SqlUtil.param("dKlucz", key));
			// Both counters are raised before the select, so the row that is read already holds
			// the new numbers.
			if (next)
				SqlUtil.execute(session, "update Liczniki set Counter = Counter + 1, CounterMag = CounterMag + 1 where Regula = :dRegula and Klucz = :dKlucz",
						params, "", false);
			RecordCursor rows = SqlUtil.query(session, "select Counter, CounterMag, Format from Liczniki where Regula = :dRegula and Klucz = :dKlucz", params,
					null, false);
			// Only the first matching row is returned.
			return rows.next() ? rows.current() : null;
		} finally {
			// Runs even when a query fails, but the session is released only when closeSession
			// asks for it.
			if (closeSession)
				session.release();
		}
	}
}
