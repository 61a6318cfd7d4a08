/*
 * Reads and writes the product tables, wrapping each SQLException as DataSetException, or as
 * DataReadException in some reads. Getters for single records throw when the Id has no row. The
 * record iterators log a failure and yield nothing. One DbItemList serves as both the item list
 * and the code lookup. It and the stock table are refreshed by their getters, and the item list
 * also after a product is deleted. Code format and read-only come from the configuration.
 */
package unnamed;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The product data over the program's database: Towary, KodyTowarow, JednostkiMiary, StawkiVat,
 * Asortymenty, Kategorie and Stany.
 */
public class DbPosDataSet implements PosDataSet {

	static final String CODE_FORMAT = "Code_Format";
	static final String READ_ONLY = "Data_ReadOnly";

	private final DbAccess db;
	private final Configuration configuration;
	private final DbItemList itemList;
	private final DbStockTable stockTable;

	public DbPosDataSet(DbAccess db, Configuration configuration) {
		this.db = db;
		this.configuration = configuration;
		itemList = new DbItemList(db);
		stockTable = new DbStockTable(db);
	}

	/**
	 * Callers pass single-column queries, so the first map value is that column, e.g. TowarId,
	 * made into a RecordId.
	 */
	static RecordId[] ids(DbAccess db, String sql, Object... params) throws DataSetException {
		try {
			return db.query(sql, params).stream().map(r -> RecordId.of(r.asMap().values().iterator().next()))
					.toArray(RecordId[]::new);
		} catch (SQLException e) {
			throw new DataSetException(e.getMessage(), e);
		}
	}

	/** The row of the id; DataSetException when there is none, DataReadException when unread. */
	private DataRecord row(String table, RecordId id, String what) throws DataSetException, DataReadException {
		DataRecord row;
		try {
			// The table name goes into the SQL text and the Id is bound as a parameter.
			row = db.first("select * from " + table + " where Id = ?", id);
		} catch (SQLException e) {
			throw new DataReadException(e.getMessage(), e);
		}
		if (row == null)
			throw new DataSetException("Brak " + what + " " + id);
		return row;
	}

	/**
	 * Folds a read failure into DataSetException, so callers handle a single exception type.
	 */
	private DataRecord rowOrFail(String table, RecordId id, String what) throws DataSetException {
		try {
			return row(table, id, what);
		} catch (DataReadException e) {
			throw new DataSetException(e.getMessage(), e);
		}
	}

	private void write(String sql, Object... params) throws DataSetException {
		try {
			db.update(sql, params);
		} catch (SQLException e) {
			throw new DataSetException(e.getMessage(), e);
		}
	}

	private void save(String table, RecordValue value, String... columns) throws DataSetException {
		try {
			db.save(table, value.toRecord(), columns);
		} catch (SQLException e) {
			throw new DataSetException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("rawtypes")
	private Iterator records(String table) {
		try {
			return db.query("select * from " + table + " order by Id").iterator();
		} catch (SQLException e) {
			db.logFailure("Błąd odczytu " + table, e);
			return new ArrayList<DataRecord>().iterator();
		}
	}

	@Override
	public void deleteUnit(RecordId id) throws DataSetException {
		write("delete from JednostkiMiary where Id = ?", id);
	}

	@Override
	public UnitOfMeasure getUnit(RecordId id) throws DataSetException {
		return new UnitOfMeasure(rowOrFail("JednostkiMiary", id, "jednostki miary"));
	}

	@Override
	public void saveUnit(UnitOfMeasure unit) throws DataSetException {
		save("JednostkiMiary", unit, "Nazwa");
	}

	@Override
	public void deleteVatRate(RecordId id) throws DataSetException {
		// The rate is only marked Usunieta, so vatRateRecords and getVatRates still return it.
		write("update StawkiVat set Usunieta = true where Id = ?", id);
	}

	@Override
	public VatRate getVatRate(RecordId id) throws DataSetException {
		return new VatRate(rowOrFail("StawkiVat", id, "stawki VAT"));
	}

	@Override
	public void saveVatRate(VatRate rate) throws DataSetException {
		save("StawkiVat", rate, "Nazwa", "Stawka", "Usunieta");
	}

	@Override
	public void deleteProduct(RecordId id) throws DataSetException {
		// Codes and stock are deleted before the product row so no remaining rows refer to it. The
		// refresh then shows the removal to the item list's listeners.
		write("delete from KodyTowarow where TowarId = ?", id);
		write("delete from Stany where TowarId = ?", id);
		write("delete from Towary where Id = ?", id);
		itemList.refresh();
	}

	@Override
	public void saveAssortment(Assortment assortment) throws DataSetException {
		save("Asortymenty", assortment, "Nazwa");
	}

	@Override
	public DataRecord getProduct(RecordId id) throws DataSetException, DataReadException {
		// A copy of the product row with Stan added from the stock table; the row's own columns
		// are copied first.
		MutableRecord product = new MutableRecord();
		product.asMap().putAll(row("Towary", id, "towaru").asMap());
		product.put("Stan", stockTable.get(id));
		return product;
	}

	@Override
	public Assortment getAssortment(RecordId id) throws DataSetException, DataReadException {
		return new Assortment(row("Asortymenty", id, "asortymentu"));
	}

	@Override
	public Assortment[] getAssortments() throws DataSetException, DataReadException {
		try {
			// Unlike the other getters here, a failed read surfaces as DataReadException.
			return db.query("select * from Asortymenty order by Nazwa").stream().map(Assortment::new).toArray(Assortment[]::new);
		} catch (SQLException e) {
			throw new DataReadException(e.getMessage(), e);
		}
	}

	@Override
	public Category getCategory(RecordId id) throws DataSetException, DataReadException {
		return new Category(row("Kategorie", id, "kategorii"));
	}

	@Override
	public RecordId[] findProductIds(String code) throws DataSetException {
		// distinct keeps a product once even if it has the same code twice.
		return ids(db, "select distinct TowarId from KodyTowarow where Kod = ? order by TowarId", code);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Iterator unitRecords() {
		return records("JednostkiMiary");
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Iterator vatRateRecords() {
		return records("StawkiVat");
	}

	@Override
	public VatRateList getVatRates() {
		List<VatRate> rates = new ArrayList<VatRate>();
		// Rates marked Usunieta are included. After a failed read the list is empty.
		for (Iterator<?> i = vatRateRecords(); i.hasNext();)
			rates.add(new VatRate((DataRecord) i.next()));
		return new VatRateList(rates);
	}

	@Override
	public String getCodeFormat() {
		// "0" unless the configuration sets a code format.
		return configuration.getString(CODE_FORMAT, "0");
	}

	@Override
	public boolean isReadOnly() {
		return configuration.getBoolean(READ_ONLY, false);
	}

	/** Read again at each call. */
	@Override
	public ItemList getItemList() {
		// Each call reads the products again and notifies the list's listeners.
		itemList.refresh();
		return itemList;
	}

	@Override
	public CodeLookup getCodeLookup() {
		// No refresh here, since the code lookups query the database on each call.
		return itemList;
	}

	/** Read again at each call. */
	@Override
	public StockTable getStockTable() {
		// Each call reads the stock again before returning the table.
		stockTable.refresh();
		return stockTable;
	}
}
