package unnamed;

import java.util.List;

import pl.com.galnolix.pos72db.Product;

/**
 * The program's data: documents, customers, the catalogue, parameters and the receipt journal.
 */
public interface DataService {

	ActiveContext getActiveContext();

	FilterOptions getFilterOptions();

	PosClock getClock();

	DocumentService getDocumentService();

	/** The entries of the receipt journal, read again now and after each change the service makes. */
	ReceiptQueue getReceiptQueue();

	NetworkCache getNetworkCache();

	SettingsStore getSettingsStore();

	/** Each product (Id, Nazwa) with its stock (Ilosc, 0 when it has none), by name. */
	List<DataRecord> getProductStock() throws ServiceException;

	/**
	 * None of these switches declares an exception, so each has to answer even when its source
	 * cannot be read.
	 */
	boolean isCountingAllowed();

	boolean isEditAllowed();

	boolean isCustomerEnabled();

	boolean isParameterEditAllowed();

	boolean isReceiptJournalEnabled();

	boolean isReceiptJournalVisible();

	/** exact: the whole code, else a code starting with it. */
	boolean customerExists(String code, boolean exact);

	/**
	 * No checked exception is declared, so an unreadable catalogue has to come back as an array
	 * rather than as an error.
	 */
	CatalogEntry[] getCatalogEntries();

	ParameterValue[] getParameters();

	/**
	 * The writes from here on report a failed statement as ServiceException.
	 */
	void closeDocument(RecordId document) throws ServiceException;

	void saveDocumentHeader(DocumentHeader header) throws ServiceException;

	void deleteDocument(RecordId document) throws ServiceException;

	void saveCustomer(Customer customer) throws ServiceException;

	/** Gives the product the name of its catalogue entry. */
	void updateItem(RecordId item) throws ServiceException;

	void saveCatalogEntry(CatalogEntry entry) throws ServiceException;

	/** Sets the parameters of the group back to their default values. */
	void resetParameters(RecordId group) throws ServiceException;

	void saveParameter(ParameterValue parameter) throws ServiceException;

	/** Enters a receipt into the journal as a new entry. */
	void registerReceiptItem(RecordId receipt) throws ServiceException;

	void saveReceiptEntry(ReceiptEntry entry) throws ServiceException;

	/** exact: the whole code, else the first customer whose code starts with it; null when none. */
	Customer getCustomerByKey(CustomerKey key, boolean exact) throws ServiceException;

	/**
	 * Takes the Id as text, unlike the document methods, which take a RecordId.
	 */
	Customer getCustomerById(String id) throws ServiceException;

	/** The customers whose code starts with the text. */
	Customer[] findCustomers(String code) throws ServiceException;

	/** The customers whose name holds the text, in any case. */
	Customer[] searchCustomers(String name) throws ServiceException;

	/** The first entry whose symbol is the filter or whose name starts with it; null when none. */
	CatalogEntry findCatalogEntry(String filter) throws ServiceException;

	/** The product of the catalogue entry with this symbol; null when none. */
	Product findProduct(String sku) throws ServiceException;

	/** The customer of the document; null when it has none. */
	Customer findCustomer(RecordId document) throws ServiceException, DataAccessException;

	/** The journal entry of the receipt, or a new one (not saved yet). */
	ReceiptEntry createReceiptEntry(RecordId receipt) throws ServiceException, DataAccessException;

	/**
	 * Throws DataAccessException, not ServiceException, so findCustomer and createReceiptEntry
	 * declare both.
	 */
	DocumentHeader getDocumentHeader(RecordId document) throws DataAccessException;

	/**
	 * The only method here that reports failure as DataReadException.
	 */
	ParameterValue getParameter(String name) throws DataReadException;
}
