/*
 * Follows the parent links between documents: parentOf goes one level up from a document and
 * listChildren one level down. Each runs a single query through the shared helper.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The links between documents: a document made from another has it as its parent (Dokumenty.NadrzednyId).
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DocLink {

	private final int docId;

	DocLink(int docId) {
		this.docId = docId;
	}

	// Binds the id as :dId, the one parameter that both queries use.
	private static RecordCursor query(String sql, Integer id, DbSession session, boolean closeSession) throws DbException {
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dId", id));
		return SqlUtil.query(session, sql, params, null, closeSession);
	}

	/** The parent document; null at the top. */
	public static Integer parentOf(Integer docId, DbSession session, boolean closeSession) throws DbException {
		// Only the first row is read, and a document with no row gives null.
		RecordCursor rows = query("select NadrzednyId from Dokumenty where Id = :dId", docId, session, closeSession);
		return rows.next() ? rows.current().getInt("NadrzednyId") : null;
	}

	public static ArrayList<DocLink> listChildren(Integer docId, DbSession session, boolean closeSession) throws DbException {
		ArrayList<DocLink> children = new ArrayList<DocLink>();
		// Children come back ordered by Id; the list is empty when there are none.
		RecordCursor rows = query("select Id from Dokumenty where NadrzednyId = :dId order by Id", docId, session, closeSession);
		while (rows.next())
			children.add(new DocLink(rows.current().getInt("Id")));
		return children;
	}

	public int getDocId() {
		return docId;
	}
}
