package unnamed;

import java.util.ArrayList;

/**
 * What may be done with a document.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DocumentRules {

	/** The document exists and is not closed. */
	public static boolean isAllowed(DbSession session, Integer docId, boolean closeSession) throws DbException {
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dId", docId));
		RecordCursor rows = SqlUtil.query(session, "select Zamkniety from Dokumenty where Id = :dId", params, null, closeSession);
		// Only the first row is read; a document that does not exist gives false, as does a closed
		// one.
		return rows.next() && !rows.current().getBoolean("Zamkniety");
	}
}
