/*
 * Implements the data service over DbAccess. Reads map rows to Customer, CatalogEntry,
 * ParameterValue and similar objects. Writes run through write(), which turns an SQLException into
 * a ServiceException. The switches are read from the configuration at each call, each with its own
 * default. Document listing and parsing are handed to DbDocumentService, which shares the same
 * DbAccess and configuration. After each write to the receipt journal, DbReceiptQueue is reloaded
 * so its listeners hear of an added entry or a change.
 */
package unnamed;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import pl.com.galnolix.pos72db.Product;

/**
 * The program's data service over its database: documents (Dokumenty), customers (Kontrahenci),
 * the catalogue (Katalog), parameters (Parametry) and the receipt journal (DziennikParagonow). Its
 * switches come from the configuration file.
 */
public class DbDataService implements DataService {

	private final DbAccess db;
	private final Configuration configuration;
	private final DbDocumentService documents;
	private final DbReceiptQueue receiptQueue;
	private final ActiveContext activeContext = new ActiveContext();
	private final FilterOptions filterOptions = new FilterOptions();
	private final NetworkCache networkCache = new NetworkCache();
	private final SettingsStore settingsStore = new SettingsStore();

	public DbDataService(DbAccess db, Configuration configuration) {
		this.db = db;
		this.configuration = configuration;
		documents = new DbDocumentService(db, configuration);
		receiptQueue = new DbReceiptQueue(db);
	}

	/**
	 * A write body that may throw SQLException, so lambdas can call DbAccess directly.
	 */
	private interface Write {
		void run() throws SQLException;
	}

	/**
	 * The ServiceException keeps the SQL message and carries the SQLException as its cause.
	 */
	private static void write(Write write) throws ServiceException {
		try {
			write.run();
		} catch (SQLException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}

	/**
	 * Read counterpart of write(): an SQLException becomes a ServiceException.
	 */
	private List<DataRecord> query(String sql, Object... params) throws ServiceException {
		try {
			return db.query(sql, params);
		} catch (SQLException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}

	/**
	 * One Customer per row, in the rows' order.
	 */
	private static Customer[] customers(List<DataRecord> rows) {
		return rows.stream().map(Customer::new).toArray(Customer[]::new);
	}

	@Override
	public ActiveContext getActiveContext() {
		return activeContext;
	}

	@Override
	public FilterOptions getFilterOptions() {
		return filterOptions;
	}

	@Override
	public PosClock getClock() {
		// A new clock object on each call, which reads the system time whenever it is asked.
		return () -> new CurrentDate(new Date());
	}

	@Override
	public DocumentService getDocumentService() {
		return documents;
	}

	@Override
	public ReceiptQueue getReceiptQueue() {
		// Reloading with null reads the journal again and sends onChanged to every listener on
		// each call of this getter.
		receiptQueue.reload(null);
		return receiptQueue;
	}

	@Override
	public NetworkCache getNetworkCache() {
		return networkCache;
	}

	@Override
	public SettingsStore getSettingsStore() {
		return settingsStore;
	}

	@Override
	public List<DataRecord> getProductStock() throws ServiceException {
		// The left join keeps products that have no Stany row, and coalesce gives them 0. Ordering
		// by Id after the name keeps products with equal names in a fixed order.
		return query("select t.Id, t.Nazwa, coalesce(s.Ilosc, 0) Ilosc from Towary t left join Stany s on s.TowarId = t.Id order by t.Nazwa, t.Id");
	}

	@Override
	public boolean isCountingAllowed() {
		// Counting, editing and parameter editing are off unless the configuration sets them.
		return configuration.getBoolean("Documents_Counting", false);
	}

	@Override
	public boolean isEditAllowed() {
		return configuration.getBoolean("Documents_Edit", false);
	}

	@Override
	public boolean isCustomerEnabled() {
		// Customers and the receipt journal are on unless the configuration turns them off.
		return configuration.getBoolean("Customers_Enabled", true);
	}

	@Override
	public boolean isParameterEditAllowed() {
		return configuration.getBoolean("Parameters_Edit", false);
	}

	@Override
	public boolean isReceiptJournalEnabled() {
		return configuration.getBoolean("ReceiptJournal_Enabled", true);
	}

	@Override
	public boolean isReceiptJournalVisible() {
		return configuration.getBoolean("ReceiptJournal_Visible", true);
	}

	@Override
	public boolean customerExists(String code, boolean exact) {
		try {
			// A read failure is logged and answered as "does not exist", so callers cannot tell it
			// from a missing customer.
			return getCustomerByKey(new CustomerKey(code), exact) != null;
		} catch (ServiceException e) {
			db.logFailure("Błąd odczytu kontrahenta " + code, e);
			return false;
		}
	}

	@Override
	public CatalogEntry[] getCatalogEntries() {
		try {
			// After a logged read failure the caller gets an empty array, not an exception.
			return db.query("select * from Katalog order by Symbol").stream().map(CatalogEntry::new).toArray(CatalogEntry[]::new);
		} catch (SQLException e) {
			db.logFailure("Błąd odczytu katalogu", e);
			return new CatalogEntry[0];
		}
	}

	@Override
	public ParameterValue[] getParameters() {
		try {
			return db.query("select * from Parametry order by Nazwa").stream().map(ParameterValue::new).toArray(ParameterValue[]::new);
		} catch (SQLException e) {
			db.logFailure("Błąd odczytu parametrów", e);
			return new ParameterValue[0];
		}
	}

	@Override
	public void closeDocument(RecordId document) throws ServiceException {
		// The row stays and is only marked closed; an unknown Id changes nothing and raises no
		// error.
		write(() -> db.update("update Dokumenty set Zamkniety = true where Id = ?", document));
	}

	@Override
	public void saveDocumentHeader(DocumentHeader header) throws ServiceException {
		// Inserts when the header's record has no Id, else updates that row. Listed columns the
		// record lacks are not written.
		write(() -> db.save("Dokumenty", header.toRecord(), "Numer", "Rodzaj", "Data", "MagazynId", "KontrahentId", "Zamkniety"));
	}

	@Override
	public void deleteDocument(RecordId document) throws ServiceException {
		write(() -> db.update("delete from Dokumenty where Id = ?", document));
	}

	@Override
	public void saveCustomer(Customer customer) throws ServiceException {
		write(() -> db.save("Kontrahenci", customer.toRecord(), "Kod", "Nazwa", "Nip", "Ulica", "KodPocztowy", "Miasto"));
	}

	@Override
	public void updateItem(RecordId item) throws ServiceException {
		// Sets the product's name to the smallest non-null catalogue name among entries pointing
		// to it, since min skips nulls. Entries named "Mleko" and "Chleb" give "Chleb". The exists
		// test leaves the name unchanged when no entry has a name, instead of setting it to null.
		write(() -> db.update("update Towary set Nazwa = (select min(k.Nazwa) from Katalog k where k.TowarId = Towary.Id)"
				+ " where Id = ? and exists (select 1 from Katalog k where k.TowarId = Towary.Id and k.Nazwa is not null)", item));
	}

	@Override
	public void saveCatalogEntry(CatalogEntry entry) throws ServiceException {
		write(() -> db.save("Katalog", entry.toRecord(), "Symbol", "Nazwa", "TowarId"));
	}

	@Override
	public void resetParameters(RecordId group) throws ServiceException {
		// Only parameters whose Grupa equals the group's key are reset.
		write(() -> db.update("update Parametry set Wartosc = WartoscDomyslna where Grupa = ?", group));
	}

	@Override
	public void saveParameter(ParameterValue parameter) throws ServiceException {
		write(() -> {
			// Updates by name and inserts only when no row was changed, so a name gets a row on
			// its first save.
			if (db.update("update Parametry set Wartosc = ? where Nazwa = ?", parameter.getValue(), parameter.getName()) == 0)
				db.update("insert into Parametry (Nazwa, Wartosc) values (?, ?)", parameter.getName(), parameter.getValue());
		});
	}

	@Override
	public void registerReceiptItem(RecordId receipt) throws ServiceException {
		// The same label is stored as the entry's Opis and passed to reload, so listeners get
		// onAdded with that text.
		String label = "Paragon " + receipt;
		write(() -> db.update("insert into DziennikParagonow (ParagonId, Opis, Stan, Data) values (?, ?, ?, ?)",
				receipt, label, ReceiptEntry.NEW, new Date()));
		// Reached only after the insert succeeds; a failed write throws first and the listeners
		// hear nothing.
		receiptQueue.reload(label);
	}

	@Override
	public void saveReceiptEntry(ReceiptEntry entry) throws ServiceException {
		// The record is kept so the check after saving looks at the same values. With no Id the
		// entry was inserted and is announced as added under its Opis; otherwise listeners are
		// told of a change.
		DataRecord record = entry.toRecord();
		write(() -> db.save("DziennikParagonow", record, "ParagonId", "Opis", "Stan", "Data"));
		receiptQueue.reload(record.hasValue("Id") ? null : record.getString("Opis"));
	}

	@Override
	public Customer getCustomerByKey(CustomerKey key, boolean exact) throws ServiceException {
		// Exact mode compares the code and takes the lowest Id. Otherwise a % is appended and rows
		// are ordered by code, then Id, so "AB" matches "AB" and "ABC" and gives "AB". A % or _
		// inside the code acts as a LIKE wildcard.
		List<DataRecord> rows = exact ? query("select * from Kontrahenci where Kod = ? order by Id", key.getCode())
				: query("select * from Kontrahenci where Kod like ? order by Kod, Id", key.getCode() + "%");
		return rows.isEmpty() ? null : new Customer(rows.get(0));
	}

	@Override
	public Customer getCustomerById(String id) throws ServiceException {
		// The Id is bound as the given string.
		List<DataRecord> rows = query("select * from Kontrahenci where Id = ?", id);
		return rows.isEmpty() ? null : new Customer(rows.get(0));
	}

	@Override
	public Customer[] findCustomers(String code) throws ServiceException {
		return customers(query("select * from Kontrahenci where Kod like ? order by Kod, Id", code + "%"));
	}

	@Override
	public Customer[] searchCustomers(String name) throws ServiceException {
		// Both sides are lower-cased, so "kow" matches "Kowalski" anywhere in the name.
		return customers(query("select * from Kontrahenci where lower(Nazwa) like ? order by Nazwa, Id", "%" + name.toLowerCase() + "%"));
	}

	@Override
	public CatalogEntry findCatalogEntry(String filter) throws ServiceException {
		// Rows are ordered by Symbol alone, so an exact symbol match does not come first by
		// itself. Filter "A1" with an entry of symbol "A1" and another named "A1 x" with symbol
		// "A0" gives the "A0" entry.
		List<DataRecord> rows = query("select * from Katalog where Symbol = ? or Nazwa like ? order by Symbol", filter, filter + "%");
		return rows.isEmpty() ? null : new CatalogEntry(rows.get(0));
	}

	@Override
	public Product findProduct(String sku) throws ServiceException {
		// When several catalogue entries carry the symbol, the product with the lowest Id is
		// taken.
		List<DataRecord> rows = query("select t.* from Towary t join Katalog k on k.TowarId = t.Id where k.Symbol = ? order by t.Id", sku);
		return rows.isEmpty() ? null : new Product(rows.get(0));
	}

	@Override
	public Customer findCustomer(RecordId document) throws ServiceException, DataAccessException {
		// A missing document throws DataAccessException here, so a null result below only means
		// that the document has no customer.
		DocumentHeader header = getDocumentHeader(document);
		RecordId customerId = header.toRecord().getId("KontrahentId");
		return customerId == null ? null : getCustomerById(customerId.toKey());
	}

	@Override
	public ReceiptEntry createReceiptEntry(RecordId receipt) throws ServiceException, DataAccessException {
		DataRecord row;
		try {
			// When the receipt has several journal entries, the one with the lowest Id is used.
			row = db.first("select * from DziennikParagonow where ParagonId = ? order by Id", receipt);
		} catch (SQLException e) {
			throw new DataAccessException(e.getMessage(), e);
		}
		if (row != null)
			return new ReceiptEntry(row);
		// The new entry is not saved. It has no Id, so saving it through saveReceiptEntry inserts
		// it and announces it as added.
		MutableRecord entry = new MutableRecord();
		entry.put("ParagonId", receipt);
		entry.put("Opis", "Paragon " + receipt);
		entry.put("Stan", ReceiptEntry.NEW);
		entry.put("Data", new Date());
		return new ReceiptEntry(entry);
	}

	@Override
	public DocumentHeader getDocumentHeader(RecordId document) throws DataAccessException {
		DataRecord row;
		try {
			// A failed read and a missing document both end as DataAccessException; only the
			// message differs.
			row = db.first("select * from Dokumenty where Id = ?", document);
		} catch (SQLException e) {
			throw new DataAccessException(e.getMessage(), e);
		}
		if (row == null)
			throw new DataAccessException("Brak dokumentu " + document);
		return new DocumentHeader(row);
	}

	@Override
	public ParameterValue getParameter(String name) throws DataReadException {
		DataRecord row;
		try {
			// As with document headers: a failed read and a missing name both raise
			// DataReadException.
			row = db.first("select * from Parametry where Nazwa = ?", name);
		} catch (SQLException e) {
			throw new DataReadException(e.getMessage(), e);
		}
		if (row == null)
			throw new DataReadException("Brak parametru " + name);
		return new ParameterValue(row);
	}
}
