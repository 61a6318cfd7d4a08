package unnamed;

/**
 * The documents of the database (Dokumenty).
 */
public interface DocumentService {

	boolean isReadOnly();

	/** The documents agree with their store. */
	boolean isSynchronized();

	/** The documents may not be changed now. */
	boolean isLocked();

	/** A document of this number is dated from..to (both included). */
	boolean isInPeriod(String number, CurrentDate from, CurrentDate to);

	/** "yyyy-MM-dd", optionally with " HH:mm:ss"; null when it is not a date. */
	CurrentDate parseDate(String text);

	RecordId parseItem(String text);

	/** 0 when it is not a number. */
	int parseNumber(String text);

	/** The item given as text, or id when the text is blank. */
	RecordId resolveItem(RecordId id, String text);

	Customer loadCustomer(RecordId id) throws DataStoreException;

	/** The numbers of the documents. */
	String[] getNames() throws DataStoreException;

	/** The headers of the documents. */
	DataArray getData() throws Exception;

	/** The documents of the given kinds (Rodzaj), all when kinds is null or empty. */
	DocumentSummary[] getSummaries(int[] kinds) throws StoreException;

	DocumentGroup[] getGroups() throws StoreException;
}
