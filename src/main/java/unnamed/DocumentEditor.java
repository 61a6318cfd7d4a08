/*
 * Collects one document's lines in memory and writes them in save(). Lines come from createItem,
 * and applyQuantity passes a quantity on to the lines paired with a line; only ready lines are
 * saved. save() runs as one transaction on the session's connection: it picks a number and inserts
 * the header. For each line it then inserts the line, adjusts Stany and, for outgoing lines under
 * batch tracking, allocates batches. Any failure rolls all of it back.
 */
package unnamed;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Makes one document: its lines (the editor is its own item list and quantity calculator) and
 * save(), which writes the header (Dokumenty) and the ready lines (PozycjeDokumentow) in one
 * transaction, numbers the document, moves the products' stock (Stany) and, with batch tracking,
 * takes the stock of the lines that take it out from the batches (WarehouseAllocation).
 */
public class DocumentEditor {

	private final Document document;
	private final Logger logger;
	private final String user;
	private final int docType;
	private final ItemSelector selector;
	private final DocumentKind kind;
	/**
	 * Every line made by createItem, in creation order; lines that are not ready stay here but are
	 * skipped when saving.
	 */
	private final List<DocumentItem> items = new ArrayList<DocumentItem>();
	/**
	 * A number set in these settings is used as is, instead of one from nextNumber.
	 */
	private DocumentSettingsValue settings = DocumentSettingsValues.createDefault();
	private String number;
	private Integer documentId;

	public DocumentEditor(Document document, Logger logger, String user, int docType, ItemSelector selector, DocumentKind kind) {
		this.document = document;
		this.logger = logger;
		this.user = user;
		this.docType = docType;
		this.selector = selector;
		this.kind = kind;
	}

	Document getDocument() {
		return document;
	}

	PriceLevel getPriceLevel() {
		return PriceLevel.RETAIL;
	}

	/** Chooses among several products for a line. */
	public ItemSelector getSelector() {
		return selector;
	}

	public void setDocumentSettings(DocumentSettingsValue settings) {
		this.settings = settings;
	}

	public DocumentEditor getItems() {
		return this;
	}

	public DocumentEditor getQuantityCalculator() {
		return this;
	}

	/** A new line of the document of the type. */
	public DocumentItem createItem(int type) {
		DocumentItem item = new DocumentItem(this);
		items.add(item);
		return item;
	}

	void remove(DocumentItem item) {
		items.remove(item);
	}

	/** Gives the line the quantity, and so the lines paired with it. */
	public void applyQuantity(DocumentItem item, DecimalValue quantity) {
		item.setAmount(quantity);
		// Only lines whose counterpart is this very item follow it, one level deep: a line paired
		// with such a follower keeps its own quantity.
		for (DocumentItem other : items)
			if (other.counterpart == item)
				other.setAmount(quantity);
	}

	public String getDocumentNumber() {
		return number;
	}

	public Integer getDocumentId() {
		return documentId;
	}

	public void save() throws DocumentException {
		List<DocumentItem> lines = new ArrayList<DocumentItem>();
		for (DocumentItem item : items)
			if (item.ready)
				lines.add(item);
		// Checked before the connection is touched, so a document with no ready line writes
		// nothing.
		if (lines.isEmpty())
			throw new DocumentException("Dokument nie ma pozycji.", null);
		DbSession session = document.getSession();
		Connection connection = session.getConnection();
		DbAccess db = new DbAccess(connection, logger);
		try {
			// With auto-commit off, the header, the lines, the stock changes and the batch
			// allocations form one transaction; the finally block turns auto-commit back on for
			// the shared connection.
			connection.setAutoCommit(false);
			try {
				String saved = settings.number != null ? settings.number : nextNumber(db);
				MutableRecord header = new MutableRecord();
				header.put("Numer", saved);
				header.put("Rodzaj", docType);
				header.put("Data", new Date());
				header.put("MagazynId", document.getMagId());
				header.put("Operator", user);
				header.put("Id", ((Number) db.save("Dokumenty", header, "Numer", "Rodzaj", "Data", "MagazynId", "Operator")).intValue());
				// Kolejnosc counts from 1 among ready lines only, so a skipped line leaves no gap.
				for (int i = 0; i < lines.size(); i++)
					saveLine(session, db, header, lines.get(i), i + 1);
				connection.commit();
				// Set only after the commit, so a failed save leaves the previous values in place.
				number = saved;
				documentId = header.getInt("Id");
			} catch (Exception e) {
				connection.rollback();
				throw new DocumentException(e.getMessage(), e);
			} finally {
				connection.setAutoCommit(true);
			}
		} catch (SQLException e) {
			throw new DocumentException(e.getMessage(), e);
		}
	}

	/** The symbol / the highest number of the type's documents of this year, plus one / the year. */
	private String nextNumber(DbAccess db) throws SQLException {
		String symbol = kind.getSymbol() + "/", year = "/" + DateUtil.instance().today().format("yyyy");
		int last = 0;
		for (DataRecord used : db.query("select Numer from Dokumenty where Rodzaj = ? and Numer like ?", docType, symbol + "%" + year)) {
			// Cuts off the symbol prefix and the year suffix. The LIKE wildcard can match any text
			// in between, so only 1-9 digits count, which also keeps parseInt from overflowing.
			// With S/7/ and S/12/ for the year, the next number is S/13/ plus the year.
			String n = used.getString("Numer").substring(symbol.length(), used.getString("Numer").length() - year.length());
			if (n.matches("\\d{1,9}"))
				last = Math.max(last, Integer.parseInt(n));
		}
		return symbol + (last + 1) + year;
	}

	private void saveLine(DbSession session, DbAccess db, DataRecord header, DocumentItem item, int order) throws Exception {
		boolean out = item.role == MoveRoles.SOURCE;
		RecordId productId = item.product.getProductKey();
		MutableRecord line = new MutableRecord();
		line.put("DokId", header.getInt("Id"));
		line.put("Kolejnosc", order);
		line.put("TowId", productId);
		line.put("Rola", item.role == null ? null : item.role.name());
		line.put("Ilosc", item.quantity);
		line.put("Cena", item.price);
		line.put("CenaPoRab", item.price);
		line.put("CenaZak", item.product.getBasePrice());
		// The coalesce gives rate 0 when the product has no VAT rate assigned.
		line.put("Stawka", db.first("select coalesce((select s.Stawka from StawkiVat s where s.Id = t.StawkaVatId), 0) Stawka from Towary t where t.Id = ?",
				productId).getValue("Stawka"));
		line.put("NrPartii", item.batchNumber == null || item.batchNumber.isEmpty() ? null : item.batchNumber);
		line.put("Przelicznik", item.conversionFactor);
		db.save("PozycjeDokumentow", line, "DokId", "Kolejnosc", "TowId", "Rola", "Ilosc", "Cena", "CenaPoRab", "CenaZak", "Stawka", "NrPartii", "Przelicznik");
		// Outgoing (SOURCE) lines lower the stock and all other lines raise it.
		DecimalValue change = out ? item.quantity.negate() : item.quantity;
		// When the product has no Stany row yet, one is inserted holding the change itself, so a
		// first outgoing line starts the stock negative.
		if (db.update("update Stany set Ilosc = Ilosc + ? where TowarId = ?", change, productId) == 0)
			db.update("insert into Stany (TowarId, Ilosc) values (?, ?)", productId, change);
		if (out && document.getDocumentSettings().isBatchTrackingEnabled()) {
			AllocationRequest request = new AllocationRequest();
			// The allocation reads the line and header records just written, including the
			// generated header Id, which becomes the batches' document reference.
			request.item = new DocItem(line);
			request.document = new DocHeader(header);
			request.quantity = item.quantity;
			request.price = item.product.getBasePrice();
			request.magId = document.getMagId();
			request.documentRef = header.getInt("Id");
			request.batchCriteria = line.getString("NrPartii");
			WarehouseAllocation.allocateBatches(session, request, false);
		}
	}
}
