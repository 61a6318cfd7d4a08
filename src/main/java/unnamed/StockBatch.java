package unnamed;

import java.util.ArrayList;

/**
 * A stock batch of a product in a warehouse (PrtMag), keyed by TowId and PMId: its quantity, what
 * remains of it (Pozostalo), price, VAT rate, batch number and expiry date. Status 1 is open.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class StockBatch extends BaseEntity {

	// The keys are copied as integers and pick the row in save(); the columns are copied as they
	// come.
	private static final String[] KEYS = { "TowId", "PMId" };
	private static final String[] COLUMNS = { "MagId", "Status", "Ilosc", "Pozostalo", "Data", "DataWazn", "NrPartii", "DostawcaId", "DokId",
			"CenaZak", "Stawka" };

	public StockBatch() {
		this(new MutableRecord());
	}

	public StockBatch(DataRecord record) {
		values = new java.util.HashMap();
		for (String key : KEYS)
			copyInt(key, record);
		for (String column : COLUMNS)
			copyValue(column, record);
		onFilled();
	}

	// Takes names and values in pairs, name first. An odd count throws
	// ArrayIndexOutOfBoundsException, and a name that is not a String fails the cast.
	private static ArrayList params(Object... namesAndValues) {
		ArrayList params = SqlUtil.newParams();
		for (int i = 0; i < namesAndValues.length; i += 2)
			params.add(SqlUtil.param((String) namesAndValues[i], namesAndValues[i + 1]));
		return params;
	}

	/** The open batches of the product in the warehouse with something left, oldest first. */
	public static RecordCursor selectByTowOrder(DbSession session, Integer towId, Integer magId, boolean closeSession) throws DbException {
		// Ordering by PMId after Data gives batches of the same date a fixed order.
		return SqlUtil.query(session, "select * from PrtMag where TowId = :dTowId and MagId = :dMagId and Status = 1 and Pozostalo > 0 order by Data, PMId",
				params("dTowId", towId, "dMagId", magId), null, closeSession);
	}

	public static void updateRemaining(DbSession session, Integer pmId, Integer towId, DecimalValue remaining, boolean closeSession) throws DbException {
		SqlUtil.execute(session, "update PrtMag set Pozostalo = :dPozostalo where PMId = :dPMId and TowId = :dTowId",
				params("dPozostalo", remaining, "dPMId", pmId, "dTowId", towId), "", closeSession);
	}

	/** The newest batch of the product in the warehouse at the price (and with the batch number, when given); null when none. */
	public static StockBatch findBatch(DbSession session, DecimalValue price, Integer towId, Integer magId, String batchNumber, boolean closeSession)
			throws DbException {
		// With a null batch number the NrPartii condition is dropped, so any batch at the price
		// matches. The highest PMId wins.
		RecordCursor rows = SqlUtil.query(session, "select top 1 * from PrtMag where TowId = :dTowId and MagId = :dMagId and CenaZak = :dCenaZak"
				+ (batchNumber == null ? "" : " and NrPartii = :dNrPartii") + " order by PMId desc",
				params("dTowId", towId, "dMagId", magId, "dCenaZak", price, "dNrPartii", batchNumber), null, closeSession);
		return rows.next() ? new StockBatch(rows.current()) : null;
	}

	public static int countByTow(DbSession session, int towId, boolean closeSession) throws DbException {
		// count(*) may come back as any Number type, so it is read through Number.intValue().
		return ((Number) SqlUtil.probe(session, "select count(*) from PrtMag where TowId = :dTowId", params("dTowId", towId), null, closeSession)).intValue();
	}

	public static StockBatch loadBatch(DbSession session, int towId, int pmId, boolean closeSession) throws DbException {
		return new StockBatch(SqlUtil.queryRecord(session, "select * from PrtMag where TowId = :dTowId and PMId = :dPMId",
				params("dTowId", towId, "dPMId", pmId), null, "Partia " + pmId + ": ", closeSession));
	}

	public static DecimalValue remainingOf(DbSession session, Integer pmId, Integer towId, boolean closeSession) throws DbException {
		return loadBatch(session, towId, pmId, closeSession).getRemaining();
	}

	/**
	 * Takes the batch's remainder again from its allocations: its quantity, plus the issues and returns
	 * (meaning 0), less the row that created it (meaning 1), whose quantity is the batch's own.
	 */
	public static void removeBatch(DbSession session, Integer pmId, Integer towId, boolean closeSession) throws DbException {
		// coalesce gives 0 when the batch has no allocations, leaving Pozostalo equal to Ilosc.
		// Other meanings count 0. Example: Ilosc 10, a meaning-1 row of 10 and a meaning-0 row of
		// 4 give 10 - 10 + 4 = 4.
		SqlUtil.execute(session, "update PrtMag set Pozostalo = Ilosc + coalesce((select sum(case when r.Znaczenie = 0 then r.IloscPrt"
				+ " when r.Znaczenie = 1 then -r.IloscPrt else 0 end) from RozPrtMag r where r.TowId = PrtMag.TowId and r.PMId = PrtMag.PMId), 0)"
				+ " where PMId = :dPMId and TowId = :dTowId", params("dPMId", pmId, "dTowId", towId), "", closeSession);
	}

	/** Updates the row of the keys when allowed and present, else inserts it. */
	public void save(boolean allowUpdate, DbSession session, boolean closeSession) throws DbException {
		try {
			// The same parameters serve the presence probe and the write.
			ArrayList params = collectParams(false);
			// The probe runs only when allowUpdate is set; without it the row is always inserted.
			boolean present = allowUpdate
					&& SqlUtil.probe(session, "select PMId from PrtMag where PMId = :dPMId and TowId = :dTowId", params, null, false) != null;
			// Both calls pass false for closing, so the session stays open between them; the
			// finally block releases it once.
			SqlUtil.execute(session, present ? buildUpdate(true, "PrtMag", KEYS, new String[0]) : buildInsert("PrtMag", new String[0], KEYS), params, "",
					false);
			// Reached only when the write did not throw.
			markSaved();
		} finally {
			if (closeSession)
				session.release();
		}
	}

	public DataRecord getRecord() {
		return new DataRecord(values);
	}

	public DecimalValue getRemaining() {
		return getAmount("Pozostalo");
	}

	public DecimalValue getQuantity() {
		return getAmount("Ilosc");
	}

	public DecimalValue getPrice() {
		return getAmount("CenaZak");
	}

	public DecimalValue getRate() {
		return getAmount("Stawka");
	}

	public Integer getPmId() {
		return getInt("PMId");
	}

	public Integer getTowId() {
		return getInt("TowId");
	}

	public String getBatchNumber() {
		return (String) values.get("NrPartii");
	}

	public CurrentDate getExpiryDate() {
		return getDate("DataWazn");
	}

	public void setDate(CurrentDate date) {
		put("Data", date);
	}

	public void setExpiryDate(CurrentDate date) {
		put("DataWazn", date);
	}

	public void setQuantity(DecimalValue quantity) {
		put("Ilosc", quantity);
	}

	public void setRemaining(DecimalValue remaining) {
		put("Pozostalo", remaining);
	}

	public void setPrice(DecimalValue price) {
		put("CenaZak", price);
	}

	public void setSupplierId(Integer id) {
		put("DostawcaId", id);
	}

	public void setTowId(Integer id) {
		put("TowId", id);
	}

	public void setMagId(Integer id) {
		put("MagId", id);
	}

	public void setStatus(Integer status) {
		put("Status", status);
	}

	public void setPmId(Integer id) {
		put("PMId", id);
	}

	/** The document that made the batch. */
	public void setDocumentRef(Integer docId) {
		put("DokId", docId);
	}

	public void setBatchNumber(String number) {
		put("NrPartii", number);
	}

	public void setRate(int rate) {
		put("Stawka", DecimalConverter.valueOf(rate));
	}
}
