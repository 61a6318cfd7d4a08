/*
 * Serves the documents in Dokumenty as a document store. Read failures become DataStoreException
 * or StoreException, except in isInPeriod, which logs the failure and answers false. The parsing
 * helpers trim their input and return null, 0 or the fallback id instead of throwing.
 */
package unnamed;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The documents (Dokumenty) and their customers over the program's database.
 */
class DbDocumentService implements DocumentService {

	private final DbAccess db;
	private final Configuration configuration;

	DbDocumentService(DbAccess db, Configuration configuration) {
		this.db = db;
		this.configuration = configuration;
	}

	@Override
	public boolean isReadOnly() {
		// Writable unless the configuration sets Documents_ReadOnly.
		return configuration.getBoolean("Documents_ReadOnly", false);
	}

	/** The documents are kept in this database only, so they always agree with it. */
	@Override
	public boolean isSynchronized() {
		return true;
	}

	/** No other station shares the database, so nothing locks the documents. */
	@Override
	public boolean isLocked() {
		return false;
	}

	@Override
	public boolean isInPeriod(String number, CurrentDate from, CurrentDate to) {
		try {
			// "between" includes both ends. The dates are bound as timestamps, so a document timed
			// after the "to" instant on its last day does not match.
			return db.first("select Id from Dokumenty where Numer = ? and Data between ? and ?", number, from, to) != null;
		} catch (SQLException e) {
			db.logFailure("Błąd odczytu dokumentu " + number, e);
			return false;
		}
	}

	@Override
	public CurrentDate parseDate(String text) {
		String date = text.trim();
		// After trimming, more than ten characters are read as a date with time, otherwise as a
		// date only; text that does not parse gives null.
		return DateUtil.parse(date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", date);
	}

	@Override
	public RecordId parseItem(String text) {
		return new RecordId(text.trim());
	}

	@Override
	public int parseNumber(String text) {
		try {
			// Text that is not a number also gives 0, so it cannot be told apart from "0".
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public RecordId resolveItem(RecordId id, String text) {
		// A null or blank text keeps the given id; any other text is parsed into a new one.
		return text == null || text.isBlank() ? id : parseItem(text);
	}

	@Override
	public Customer loadCustomer(RecordId id) throws DataStoreException {
		try {
			DataRecord row = db.first("select * from Kontrahenci where Id = ?", id);
			// null when no customer has that Id.
			return row == null ? null : new Customer(row);
		} catch (SQLException e) {
			throw new DataStoreException(e.getMessage(), e);
		}
	}

	@Override
	public String[] getNames() throws DataStoreException {
		try {
			// The document numbers in Id order.
			return db.query("select Numer from Dokumenty order by Id").stream().map(r -> r.getString("Numer")).toArray(String[]::new);
		} catch (SQLException e) {
			throw new DataStoreException(e.getMessage(), e);
		}
	}

	@Override
	public DataArray getData() throws Exception {
		// Each element is a whole DataRecord of a document row.
		return new DataArray(new ArrayList<Object>(db.query("select * from Dokumenty order by Id")));
	}

	@Override
	public DocumentSummary[] getSummaries(int[] kinds) throws StoreException {
		try {
			// A null or empty kinds array keeps every document; otherwise kinds {1, 3} keeps
			// documents whose Rodzaj is 1 or 3, in date order, then Id.
			return db.query("select Id, Numer, Rodzaj, Data, Zamkniety from Dokumenty order by Data, Id").stream()
					.filter(r -> kinds == null || kinds.length == 0 || java.util.Arrays.stream(kinds).anyMatch(k -> Integer.valueOf(k).equals(r.getInt("Rodzaj"))))
					.map(DocumentSummary::new).toArray(DocumentSummary[]::new);
		} catch (SQLException e) {
			throw new StoreException(e.getMessage(), e);
		}
	}

	@Override
	public DocumentGroup[] getGroups() throws StoreException {
		try {
			// One group per kind with its document count; kinds without documents are absent.
			return db.query("select Rodzaj, count(*) Ilosc from Dokumenty group by Rodzaj order by Rodzaj").stream()
					.map(DocumentGroup::new).toArray(DocumentGroup[]::new);
		} catch (SQLException e) {
			throw new StoreException(e.getMessage(), e);
		}
	}
}
