/*
 * Interface through which the document screens reach documents, document headers and customers,
 * and read the flags and filter that shape those screens. Most reads and writes declare
 * StoreException, while getSummaries and getGroups here declare no checked exception.
 */
package unnamed;

import java.util.ArrayList;

import pl.com.galnolix.pos72db.DocumentLine;

/**
 * Documents and customers for the document screens.
 */
public interface DocumentStore {

	void closeDocument(RecordId document) throws StoreException;

	DocumentHeader getDocumentHeader(RecordId document) throws StoreException;

	void saveCustomer(Customer customer) throws StoreException;

	void saveDocumentHeader(DocumentHeader header) throws StoreException;

	void deleteDocument(RecordId document) throws StoreException;

	/**
	 * Takes a document id, not a customer id, unlike loadCustomer and getCustomerById.
	 */
	Customer findCustomer(RecordId document) throws StoreException;

	Customer getCustomerByKey(CustomerKey key) throws StoreException;

	Customer[] findCustomers(String code) throws StoreException;

	Customer[] searchCustomers(String name) throws StoreException;

	Customer getCustomerById(String id) throws StoreException;

	Customer loadCustomer(RecordId id) throws StoreException;

	FilterOptions getFilterOptions();

	ActiveContext getActiveContext();

	boolean isCountingAllowed();

	boolean isEditAllowed();

	boolean isModuleAvailable();

	boolean isFilterPanelVisible();

	boolean isCustomerEnabled();

	boolean customerExists(String code);

	boolean isReadOnly();

	boolean isSynchronized();

	boolean isLocked();

	boolean isInPeriod(String number, CurrentDate from, CurrentDate to);

	CurrentDate parseDate(String text);

	RecordId parseItem(String text);

	int parseNumber(String text);

	RecordId resolveItem(RecordId id, String text);

	String[] getNames() throws DataStoreException;

	DataArray getData() throws Exception;

	DocumentSummary[] getSummaries(int[] kinds);

	DocumentGroup[] getGroups();

	ArrayList<DocumentLink> getDocumentLinks();

	/**
	 * DocumentLine here is the imported type, which a single-type import puts ahead of this
	 * package's own DocumentLine interface.
	 */
	ArrayList<DocumentLine> getDocumentLines();
}
