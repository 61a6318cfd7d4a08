/*
 * Adapts DataService to ParameterStore: parameter reads, resets and saves go to the service, and
 * ServiceException or DataReadException is rewrapped as StoreException with its message and cause
 * kept.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.AppContext;

import unnamed.DataService;
import unnamed.ServiceException;
import unnamed.DataReadException;
import unnamed.StoreException;
import unnamed.ParameterValue;
import unnamed.ParameterStore;
import unnamed.RecordId;
import unnamed.CurrentDate;

public class ParameterStoreAdapter implements ParameterStore {

	private DataService service = null;
	
	public ParameterStoreAdapter(DataService service) {
		this.service = service;
	}
	
	@Override
	public void resetParameters(RecordId item) throws StoreException {
		try {
			service.resetParameters(item);
		} catch (ServiceException ex) {
			throw new StoreException(ex.getMessage(), ex);
		}
	}
	
	@Override
	public ParameterValue[] getParameters() {
		return service.getParameters();
	}

	@Override
	public boolean isParameterEditAllowed() {
		// Editing is allowed when either the parameter permission or the service flag allows it;
		// the service is asked in both cases.
		boolean result = service.isParameterEditAllowed();
		if (AppContext.getPermissions().hasParameterAccess() == true) {
			return true;
		}
		return result;
	}

	/**
	 * Pobierz bieżącą datę
	 */
	@Override
	public CurrentDate getCurrentDate() {
		// The date comes from the service's clock, which is fetched on each call, so nothing is
		// cached here.
		return service.getClock().getCurrentDate();
	}

	@Override
	public void saveParameter(ParameterValue param) throws StoreException {
		try {
			service.saveParameter(param);
		} catch (ServiceException e) {
			throw new StoreException(e.getMessage(), e);
		}
	}

	@Override
	public ParameterValue getParameter(String paramName) throws StoreException {
		try {
			// Only DataReadException is converted; unchecked failures from the service propagate
			// unchanged.
			return service.getParameter(paramName);
		} catch (DataReadException ex) {
			throw new StoreException(ex.getMessage(), ex);
		}
	}

}
