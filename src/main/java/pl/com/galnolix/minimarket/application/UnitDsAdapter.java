/*
 * Implements UnitStore on a PosDataSet. get, save and delete go straight to the data set and turn
 * DataSetException into UnitStoreException with the same message and cause, while iterate returns
 * a UnitDsIterator. The store always reports itself available; read-only state comes from the data
 * set.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.PosDataSet;
import unnamed.DataSetException;
import unnamed.UnitStore;
import unnamed.UnitOfMeasure;
import unnamed.UnitOfMeasureConverter;
import unnamed.UnitStoreException;
import unnamed.RecordCursor;
import unnamed.RecordId;
import unnamed.DataRecord;

class UnitDsAdapter implements UnitStore {

    private PosDataSet dataSet = null;

    /**
         * Domyślny konstruktor
         * 
         * @param dataSet
         *                zasób danych zawierający zasoby PC POS
     */
    UnitDsAdapter(PosDataSet dataSet) {
	this.dataSet = dataSet;
    }

    @Override
    public void delete(RecordId unitId) throws UnitStoreException {
	try {
	    dataSet.deleteUnit(unitId);
	} catch (DataSetException e) {
	    throw new UnitStoreException(e.getMessage(), e);
	}
    }

    @Override
    public RecordCursor iterate() {
	// Each call builds a fresh list of all units, so later changes to the data set don't show in
	// the returned cursor.
	return new UnitDsIterator(dataSet);
    }

    @Override
    public boolean isAvailable() {
	return true;
    }

    @Override
    public UnitOfMeasure get(RecordId unitId) throws UnitStoreException {
	try {
	    return dataSet.getUnit(unitId);
	} catch (DataSetException e) {
	    throw new UnitStoreException(e.getMessage(), e);
	}
    }

    @Override
    public void save(DataRecord unitData) throws UnitStoreException {
	try {
	    // The record is converted to a UnitOfMeasure before saving; conversion errors are not
	    // caught here.
	    dataSet.saveUnit(UnitOfMeasureConverter.fromRecord(unitData));
	} catch (DataSetException e) {
	    throw new UnitStoreException(e.getMessage(), e);
	}
    }

    @Override
    public boolean isReadOnly() {
	return dataSet.isReadOnly();
    }

}
