package unnamed;

import java.util.ArrayList;

import pl.com.galnolix.pos72db.Product;

/**
 * The documents' context over the program's database: the settings, the products and their
 * batches, the move patterns and the stock of the warehouse (Documents_Warehouse, default 1).
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class Document {

	private final DbSession session;
	private final Configuration configuration;
	private final PosDataSet data;

	public Document(DbSession session, Configuration configuration, PosDataSet data) {
		this.session = session;
		this.configuration = configuration;
		this.data = data;
	}

	public DbSession getSession() {
		return session;
	}

	public DocumentSettings getDocumentSettings() {
		return new DocumentSettings(configuration);
	}

	public ItemRepository getItemRepository() {
		return new ItemRepository(data, session);
	}

	public int getMagId() {
		// The setting is read on every call, so a change applies to the next document that asks.
		return configuration.getInt("Documents_Warehouse", 1);
	}

	/** The patterns that take the product out. */
	public MovePattern[] getMovePatterns(Product product) throws PatternException {
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dId", product.getId()));
		try {
			// Passing false leaves the session open for the caller's further work.
			RecordCursor rows = SqlUtil.query(session, "select * from WzorcePrzesuniec where TowarZrodlowyId = :dId order by Id", params, null, false);
			ArrayList<MovePattern> patterns = new ArrayList<MovePattern>();
			while (rows.next())
				patterns.add(new MovePattern(rows.current()));
			return patterns.toArray(new MovePattern[0]);
		} catch (DbException e) {
			// The DbException is passed on as a PatternException with the same message.
			throw new PatternException(e.getMessage(), e);
		}
	}

	/** With batch tracking what remains of the product's open batches in the warehouse, else its stock (Stany). */
	public DecimalValue getStock(RecordId productId) throws DbException {
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dId", productId));
		params.add(SqlUtil.param("dMagId", getMagId()));
		// With batch tracking, this sums the open batches (Status = 1) of this warehouse only.
		// Without it, Stany has no warehouse column. coalesce makes a product without rows read as
		// 0.
		Object stock = SqlUtil.probe(session, getDocumentSettings().isBatchTrackingEnabled()
				? "select coalesce(sum(Pozostalo), 0) from PrtMag where TowId = :dId and MagId = :dMagId and Status = 1"
				: "select coalesce(max(Ilosc), 0) from Stany where TowarId = :dId", params, null, false);
		// The cast requires probe to return a Number.
		return DecimalConverter.valueOf((Number) stock);
	}

	/**
	 * Takes the document's lines off: their batch allocations go, giving the batches their stock
	 * back, and the products' stock (Stany) is moved back.
	 */
	public void deleteLines(int docId) throws Exception {
		// The lines must be read before the final delete, since each one drives its own undo.
		RecordCursor lines = LineQuery.query(docId, session, false);
		while (lines.next()) {
			DataRecord line = lines.current();
			WarehouseAllocation.deleteByDocument(session, docId, line.getInt("Kolejnosc"), false);
			ArrayList params = SqlUtil.newParams();
			params.add(SqlUtil.param("dTowId", line.getInt("TowId")));
			// The stock moves back with the opposite sign: a SOURCE line of 3 adds 3, any other
			// line of 3 takes 3. The cast requires Ilosc to come as BigDecimal.
			params.add(SqlUtil.param("dIlosc", MoveRoles.SOURCE.name().equals(line.getString("Rola")) ? line.getNumber("Ilosc") : ((java.math.BigDecimal) line.getNumber("Ilosc")).negate()));
			// A product without a Stany row is left without one.
			SqlUtil.execute(session, "update Stany set Ilosc = Ilosc + :dIlosc where TowarId = :dTowId", params, "", false);
		}
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dDokId", docId));
		SqlUtil.execute(session, "delete from PozycjeDokumentow where DokId = :dDokId", params, "", false);
	}
}
