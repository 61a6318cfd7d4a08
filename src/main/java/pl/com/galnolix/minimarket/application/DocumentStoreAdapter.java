/*
 * Adapts DataService to the DocumentStore interface. Most calls go straight to the service or to
 * its document service, and checked service exceptions are rewrapped as StoreException with the
 * same message and cause, so callers handle one exception type. Permission checks combine the
 * service's own flag with AppContext permissions, and a granted permission always wins. Summaries
 * and groups fall back to empty arrays on failure, and the link and line lists are always new
 * empty lists.
 */
package pl.com.galnolix.minimarket.application;

import java.util.ArrayList;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ModuleId;
import pl.com.galnolix.pos72db.DocumentLine;

import unnamed.DataService;
import unnamed.ServiceException;
import unnamed.ModuleRegistry;
import unnamed.DataAccessException;
import unnamed.DataStoreException;
import unnamed.DocumentLink;
import unnamed.StoreException;
import unnamed.DocumentSummary;
import unnamed.Customer;
import unnamed.CustomerKey;
import unnamed.DocumentHeader;
import unnamed.DocumentStore;
import unnamed.DocumentGroup;
import unnamed.ActiveContext;
import unnamed.FilterOptions;
import unnamed.ModuleStatus;
import unnamed.RecordId;
import unnamed.DataArray;
import unnamed.CurrentDate;

class DocumentStoreAdapter implements DocumentStore {

	private DataService service = null;
	
	/**
	 * The service must be non-null: most methods call through it, and only the module,
	 * filter-panel, link and line methods work without it.
	 */
	DocumentStoreAdapter(DataService service) {
		this.service = service;
	}

	@Override
	public void closeDocument(RecordId item) throws StoreException {
		try {
			service.closeDocument(item);
		} catch (ServiceException e) {
			throw new StoreException(e.getMessage(), e);
		}
	}

	@Override
	public FilterOptions getFilterOptions() {
		return service.getFilterOptions();
	}

	@Override
	public boolean isCountingAllowed() {
		// The service flag is read even when the permission decides; the result is the OR of both,
		// so a service answer of false with counting access still gives true.
		boolean result = service.isCountingAllowed();
		if (AppContext.getPermissions().hasCountingAccess() == true) {
			return true;
		}
		return result;
	}

	@Override
	public DocumentHeader getDocumentHeader(RecordId document) throws StoreException {
		try {
			return service.getDocumentHeader(document);
		} catch (DataAccessException e) {
			throw new StoreException(e.getMessage(), e);
		}
	}

	@Override
		public void saveCustomer(Customer customer) throws StoreException {
		try {
			service.saveCustomer(customer);
		} catch (ServiceException e) {
			throw new StoreException(e.getMessage(), e);
		}
	}
	
	@Override
	public void saveDocumentHeader(DocumentHeader value) throws StoreException {
		try {
			service.saveDocumentHeader(value);
		} catch (ServiceException ex) {
			throw new StoreException(ex.getMessage(), ex);
		}
	}
	
	@Override
	public void deleteDocument(RecordId document) throws StoreException {
		try {
			service.deleteDocument(document);
		} catch (ServiceException e) {
			throw new StoreException(e.getMessage(), e);
		}
	}

	@Override
	public ActiveContext getActiveContext() {
		return 
		service.getActiveContext();
	}

	@Override
	public boolean isEditAllowed() {
		boolean result 
		= service.isEditAllowed();
		// Same OR rule as counting: document-edit permission gives true, otherwise the service
		// flag decides.
		if (AppContext.getPermissions().hasDocumentEditAccess() == true) {
			return true;
		}
		return result;
	}

	@Override
	public boolean isModuleAvailable() {

		// Only the AVAILABLE status of the documents module counts; any other status gives false.
		if (ModuleRegistry.getInstance().getStatus(ModuleId.DOCUMENTS) 
				== ModuleStatus.AVAILABLE) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isFilterPanelVisible() {

		// Follows document-edit permission alone, not the service's edit flag, so isEditAllowed
		// can be true while the panel stays hidden.
		return AppContext.getPermissions().hasDocumentEditAccess();
	}

	@Override
	public Customer findCustomer(RecordId document) throws StoreException {
		// Both ServiceException and DataAccessException become StoreException; whatever the
		// service returns, null included, is returned as is.
		try {
			return service.findCustomer(document);
		} catch (ServiceException ex) {
			throw new StoreException(ex.getMessage(), ex);			
		} catch (DataAccessException e) {
			throw new StoreException(e.getMessage(), e);
		}
	}

	@Override
	public Customer getCustomerByKey(CustomerKey customerId) throws StoreException {
		try {
			// The true argument is passed on every lookup by key made through this adapter.
			return service.getCustomerByKey(customerId, true);
		} catch (ServiceException ex) {
			throw new StoreException(ex.getMessage(), ex);			
		}
	}

	@Override
	public Customer[] findCustomers(String id) throws StoreException {
		try {
			return service.findCustomers(id);
		} catch (ServiceException ex) {
			throw new StoreException(ex.getMessage(), ex);			
		}
	}

	@Override
	public Customer[] searchCustomers(String name) throws StoreException {
		try {
			return service.searchCustomers(name);
		} catch (ServiceException ex) {
			throw new StoreException(ex.getMessage(), ex);			
		}
	}

	@Override
	public Customer getCustomerById(String id) throws StoreException {
		try {
			return service.getCustomerById(id);
		} catch (ServiceException ex) {
			throw new StoreException(ex.getMessage(), ex);			
		}
	}

	@Override
	public boolean isCustomerEnabled() {
		return service.isCustomerEnabled();
	}

	@Override
	public boolean customerExists(String id) {
		// As with lookup by key, true is always passed as the second argument.
		return service.customerExists(id, true);
	}

	@Override
	public boolean isReadOnly() {
		// From here on calls go to the service's document service, fetched again on each call
		// rather than kept in a field.
		return service.getDocumentService().isReadOnly();
	}

	@Override
	public boolean isSynchronized() {
		return service.getDocumentService().isSynchronized();
	}
	
	@Override
	public boolean isLocked() {
		return service.getDocumentService().isLocked();
	}

	@Override
	public boolean isInPeriod(String number, CurrentDate fromDate, CurrentDate toDate) {
		return service.getDocumentService().isInPeriod(number, fromDate, toDate);
	}

	@Override
	public CurrentDate parseDate(String sqlDate) {
		return service.getDocumentService().parseDate(sqlDate);
	}

	@Override
	public RecordId parseItem(String text) {
		return service.getDocumentService().parseItem(text);
	}

	@Override
	public Customer loadCustomer(RecordId id) throws StoreException {
		try {
			return service.getDocumentService().loadCustomer(id);
		} catch (DataStoreException ex) {
			throw new StoreException(ex.getMessage(), ex);			
		}
	}

	@Override
	public int parseNumber(String text) {
		return service.getDocumentService().parseNumber(text);
	}

	@Override
	public RecordId resolveItem(RecordId id, String text) {
		return service.getDocumentService().resolveItem(id, text);
	}

	@Override
	public String[] getNames() throws DataStoreException {
		return service.getDocumentService().getNames();
	}

	@Override
	public DataArray getData() throws Exception {
		return service.getDocumentService().getData();
	}

	@Override
	public DocumentSummary[] getSummaries(int[] selection) {
		// A StoreException is printed and not rethrown, so an empty array is returned both on
		// failure and when there is nothing to list.
		try {
			return service.getDocumentService().getSummaries(selection);
		} catch (StoreException ex) {
			ex.printStackTrace();
		}
		
		return new DocumentSummary[0];
	}

	@Override
	public DocumentGroup[] getGroups() {
		// Same fallback as getSummaries: a printed StoreException yields an empty array.
		try {
			return service.getDocumentService().getGroups();
		} catch (StoreException ex) {
			ex.printStackTrace();
		}
		
		return new DocumentGroup[0];
	}

	/**
	 * A new empty list is returned on each call, so a caller adding to it does not affect later
	 * calls.
	 */
	@Override
	public ArrayList<DocumentLink> getDocumentLinks() {
		// do nothing
		return new ArrayList<DocumentLink>();
	}

	@Override
	public ArrayList<DocumentLine> getDocumentLines() {
		// do nothing
		return new ArrayList<DocumentLine>();
	}

	

}
