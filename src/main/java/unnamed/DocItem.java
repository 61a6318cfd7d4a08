/*
 * Reads a saved document line through typed getters over its database record. listByDocument
 * builds one per row that LineQuery returns for a document.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A saved document line (PozycjeDokumentow).
 */
public class DocItem {

	private final DataRecord row;

	public DocItem(DataRecord row) {
		this.row = row;
	}

	/**
	 * Items come in the order the cursor returns them; a document without lines gives an empty
	 * list.
	 */
	public static ArrayList<DocItem> listByDocument(DbSession session, int docId, boolean closeSession) throws DbException {
		ArrayList<DocItem> items = new ArrayList<DocItem>();
		RecordCursor rows = LineQuery.query(docId, session, closeSession);
		while (rows.next())
			items.add(new DocItem(rows.current()));
		return items;
	}

	/**
	 * Null numeric columns read as zero, so the amount getters never return null.
	 */
	private DecimalValue amount(String column) {
		Number value = row.getNumber(column);
		return value == null ? DecimalConverter.ZERO : DecimalConverter.valueOf(value);
	}

	public int getTowId() {
		return row.getInt("TowId");
	}

	/**
	 * Returns the VAT rate as an int with any fraction dropped: 23.00 gives 23.
	 */
	public int getRate() {
		return amount("Stawka").intValue();
	}

	public int getDocId() {
		return row.getInt("DokId");
	}

	public int getOrder() {
		return row.getInt("Kolejnosc");
	}

	public DecimalValue getPurchasePrice() {
		return amount("CenaZak");
	}

	public DecimalValue getDiscountedPrice() {
		return amount("CenaPoRab");
	}

	public DecimalValue getQuantity() {
		return amount("Ilosc");
	}

	public DecimalValue getRealizedQuantity() {
		return amount("IloscZrealizowana");
	}
}
