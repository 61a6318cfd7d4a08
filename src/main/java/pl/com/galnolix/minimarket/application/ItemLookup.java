/*
 * Keeps one current record on top of ItemLookupBase: selectItem or onItemChanged set it, and
 * getDescription turns it into the name of the customer the document store finds for it. The
 * document store, active context and parameter store are handed to the base class, and the other
 * overrides return fixed values.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.ActiveContext;
import unnamed.Customer;
import unnamed.DocumentStore;
import unnamed.RecordId;
import unnamed.ItemLookupBase;
import unnamed.ItemLookupException;
import unnamed.ItemView;
import unnamed.LookupFilter;
import unnamed.ParameterStore;
import unnamed.ParameterType;
import unnamed.StoreException;

class ItemLookup extends ItemLookupBase {

	/**
	 * Null until an item is selected or a change is reported; while it is null, getDescription
	 * returns an empty string without calling the store.
	 */
	private RecordId current = null;

	public ItemLookup(
			DocumentStore documentStore, 
			ActiveContext activeContext,
			ParameterStore parameterStore
	) {
		super(documentStore, activeContext, parameterStore);
	}
	
	@Override
	public String getDescription() {
		if (current == null) {
			return "";
		}
		try {
			// Description is the name of the customer found for the current item; a document
			// without a customer and a store error also yield an empty string.
			Customer customer = documentStore.findCustomer(current);
			return customer == null ? "" : customer.getName();
		} catch (StoreException e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public RecordId getCurrentItem() {
		return current;
	}
	
	@Override
	public Customer getCustomer() {
		return null;
	}

	@Override
	public ItemView getItemView() {
		return null;
	}
	
	@Override
	public int getPosition() {
		return 0;
	}

	@Override
	public boolean isConfirmed() {
		return false;
	}
	
	@Override
	public void setInput(String serialNo) {
	}

	@Override
	public LookupFilter getFilter() {
		return null;
	}

	@Override
	public LookupFilter getSecondaryFilter() {
		return null;
	}

	@Override
	public void selectItem(int position) throws ItemLookupException {
        // getItemSource comes from the base class; if it throws, the exception propagates before
        // the assignment, so current keeps its previous value.
        current = getItemSource().getItem(position);
	}

	@Override
	public void setParameter(String paramName, ParameterType paramType, boolean value) {
	}

	@Override
	public void addParameter(String paramName, ParameterType paramType, boolean value) {
	}

	@Override
	public void onItemChanged(RecordId selected, RecordId current, boolean isReturn) {
		// Only selected is stored; the field is reached through this because the parameter named
		// current hides it.
		this.current = selected;
	}

}
