package unnamed;

import java.util.ArrayList;

/**
 * A saved document header (Dokumenty): its kind (Rodzaj), warehouse and supplier.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DocHeader {

	private final DataRecord row;

	public DocHeader(DataRecord row) {
		this.row = row;
	}

	public static DocHeader find(int docId, DbSession session, boolean closeSession) throws DbException {
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dId", docId));
		return new DocHeader(SqlUtil.queryRecord(session, "select * from Dokumenty where Id = :dId", params, null, "Dokument " + docId + ": ", closeSession));
	}

	private int number(String column) {
		Integer value = row.getInt(column);
		// A null column reads as 0, so 0 means either missing or zero.
		return value == null ? 0 : value;
	}

	public int getId() {
		return number("Id");
	}

	public int getType() {
		return number("Rodzaj");
	}

	public int getMagId() {
		return number("MagazynId");
	}

	public int getSupplierId() {
		return number("KontrahentId");
	}

	/** The document that a new batch names as its source. */
	public Integer getRef() {
		// The reference is this header's own Id, so a new batch points back at this document.
		return getId();
	}
}
