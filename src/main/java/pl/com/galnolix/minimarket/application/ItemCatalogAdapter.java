/*
 * Adapts DataService to the ItemCatalog interface: each lookup, update or save goes straight to
 * the service, and ServiceException is rewrapped as ItemCatalogException with its message and
 * cause kept. getEntries passes through with no exception handling.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pos72db.Product;

import unnamed.DataService;
import unnamed.ServiceException;
import unnamed.RecordId;
import unnamed.ItemCatalogException;
import unnamed.CatalogEntry;
import unnamed.ItemCatalog;

class ItemCatalogAdapter implements ItemCatalog {

	private DataService service = null;
	
	public ItemCatalogAdapter(DataService service) {
		this.service = service;
	}
	
	@Override
	public void updateItem(RecordId item) throws ItemCatalogException {
		try {
			service.updateItem(item);
		} catch (ServiceException e) {
			throw new ItemCatalogException(e.getMessage(), e);
		}
	}
	
	@Override
	public CatalogEntry[] getEntries() {
		return service.getCatalogEntries();
	}

	@Override
	public CatalogEntry findEntry(String filter) throws ItemCatalogException {
		try {
			return service.findCatalogEntry(filter);
		} catch (ServiceException e) {
			throw new ItemCatalogException(e.getMessage(), e);
		}
	}

	/**
	 * Editing is reported as not allowed whatever the service or permissions say, yet saveEntry
	 * and updateItem still forward their calls to the service.
	 */
	@Override
	public boolean isEditable() {
		return false;
	}

	@Override
	public void saveEntry(CatalogEntry item) throws ItemCatalogException {
		try {
			service.saveCatalogEntry(item);
		} catch (ServiceException e) {
			throw new ItemCatalogException(e.getMessage(), e);
		}
	}

	@Override
	public Product findProduct(String sku) throws ItemCatalogException {
		try {
			return service.findProduct(sku);
		} catch (ServiceException ex) {
			throw new ItemCatalogException(ex.getMessage(), ex);
		}
	}

}
