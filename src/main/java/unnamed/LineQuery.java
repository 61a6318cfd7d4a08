/*
 * Runs one query for a document's lines, with the id bound by name as :dDokId and the rows sorted
 * by Kolejnosc; closeSession goes to SqlUtil.query unchanged.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The lines of a document (PozycjeDokumentow) in their order.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class LineQuery {

	public static RecordCursor query(int docId, DbSession session, boolean closeSession) throws DbException {
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dDokId", docId));
		return SqlUtil.query(session, "select * from PozycjeDokumentow where DokId = :dDokId order by Kolejnosc", params, null, closeSession);
	}
}
