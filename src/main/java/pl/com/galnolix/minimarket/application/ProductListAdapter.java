/*
 * Presents the data set's item list as an indexed product list and forwards edits to the data set.
 * The item list and code lookup are fetched once in the constructor and used by every later call,
 * so refresh and listener changes act on those same objects. Data set failures come back as
 * ProductListException and lookup failures as CodeLookupException, each keeping the original
 * message and cause.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.AppContext;

import unnamed.PosDataSet;
import unnamed.DataSetException;
import unnamed.DataReadException;
import unnamed.CodeLookup;
import unnamed.Assortment;
import unnamed.ProductListListener;
import unnamed.ItemList;
import unnamed.ProductListSource;
import unnamed.ProductListException;
import unnamed.CodeLookupException;
import unnamed.ComparisonException;
import unnamed.RecordId;

/**
 * Adapter do odczytu listy towarów
 * 
 * 
 */
class ProductListAdapter implements ProductListSource {

    private ItemList itemList = null;
    private PosDataSet dataSource = null;
    private CodeLookup codeLookup = null;
    private ProductListListenerAdapter attached = null;

    /**
     * Domyślny konstruktor
     * 
     * @param dataSource
     *                zasób danych zawierający zasoby pc pos
     */
    public ProductListAdapter(PosDataSet dataSource) {

	this.dataSource = dataSource;

	// Read once here; later calls never ask the data set for them again.
	itemList = this.dataSource.getItemList();
	codeLookup = this.dataSource.getCodeLookup();
    }

    @Override
    public void deleteProduct(RecordId itemId) throws ProductListException {
	try {
	    // Only DataSetException is rewrapped, with its message passed on unchanged.
	    dataSource.deleteProduct(itemId);
	} catch (DataSetException e) {
	    throw new ProductListException(e.getMessage(), e);
	}
    }

    @Override
    public void refresh() {
	itemList.refresh();
    }

    @Override
    public int size() {
	return itemList.size();
    }

    @Override
    public RecordId getItemId(int index) {
	// Valid indexes run from 0 to size() - 1.
	return itemList.getId(index);
    }

    @Override
    public String getItemName(int index) {
	return itemList.getName(index);
    }

    @Override
    public String getItemCode(int index) {
	return itemList.getCode(index);
    }

    @Override
    public boolean isReadOnly() {
	return dataSource.isReadOnly();
    }

    @Override
    public boolean isSettingEnabled() {
	// Read from the application settings rather than from the data set.
	return AppContext.getSettings().isSettingEnabled();
    }

    @Override
    public boolean isCodeUsed(String itemCode, RecordId exceptItemId) {
	boolean result = false;
	try {
	    // zapewnia obsługę wyjątków w blokach catch
	    if (false) {
		throw (ComparisonException) null;
	    }
	    if (false) {
		throw (CodeLookupException) null;
	    }

	    // Linear scan of all rows, returning true as soon as one row has exactly the same code
	    // (case matters) under a different id. Example: rows (A1, id 5) and (A1, id 7) with
	    // exceptItemId 5 give true. With only row 5 the result is false, so an item may keep its
	    // own code.
	    for (int i = 0; i < itemList.size(); i++) {
		String iCode = itemList.getCode(i);
		RecordId iId = itemList.getId(i);
		if (iCode.compareTo(itemCode) == 0 && iId.compareTo(exceptItemId) != 0) {
		    result = true;
		    break;
		}
	    }

	    return result;

	} catch (ComparisonException e) {
	    e.printStackTrace();
	} catch (CodeLookupException e) {
	    e.printStackTrace();
	}
	return result;
    }

    @Override
    public Assortment getAssortment(RecordId itemId) throws ProductListException {
	try {
	    return dataSource.getAssortment(itemId);
	} catch (DataSetException e) {
	    throw new ProductListException(e.getMessage(), e);
	} catch (DataReadException e) {
	    throw new ProductListException(e.getMessage(), e);
	}
    }

    @Override
    public Assortment[] getAssortments() throws ProductListException {
	try {
	    return dataSource.getAssortments();
	} catch (DataSetException e) {
	    throw new ProductListException(e.getMessage(), e);
	} catch (DataReadException e) {
	    throw new ProductListException(e.getMessage(), e);
	}
    }

    @Override
    public void setListener(ProductListListener listener) {
	// Takes off only this list's own listener (other lists on the same item list keep theirs);
	// a listener given is wrapped so list events reach it, null leaves none.
	itemList.removeListener(attached);
	attached = listener == null ? null : new ProductListListenerAdapter(this, listener);
	if (attached != null)
	    itemList.addListener(attached);
    }

    @Override
    public void saveAssortment(Assortment aItem) throws ProductListException {
	try {
	    dataSource.saveAssortment(aItem);
	} catch (DataSetException e) {
	    throw new ProductListException(e.getMessage(), e);
	}
    }

    @Override
    public RecordId[] getCodeIds(RecordId itemId) throws CodeLookupException {
	try {
	    // Any exception from the lookup, checked or not, becomes a CodeLookupException with the
	    // same message.
	    return codeLookup.getCodeIds(itemId);
	} catch (Exception e) {
	    throw new CodeLookupException(e.getMessage(), e);
	}
    }

    @Override
    public RecordId getItemIdForCode(RecordId codeId) throws CodeLookupException {
	try {
	    return codeLookup.getItemIdForCode(codeId);
	} catch (Exception e) {
	    throw new CodeLookupException(e.getMessage(), e);
	}
    }

}
