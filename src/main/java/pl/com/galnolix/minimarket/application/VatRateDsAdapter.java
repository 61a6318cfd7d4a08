/*
 * Implements VatRateStore on a PosDataSet the way UnitDsAdapter does for units. get, save and
 * delete delegate to the data set and rewrap DataSetException as VatRateStoreException, and
 * iterate builds a VatRateDsIterator snapshot. Availability is always reported as true.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.PosDataSet;
import unnamed.DataSetException;
import unnamed.VatRateStore;
import unnamed.VatRate;
import unnamed.VatRateConverter;
import unnamed.VatRateStoreException;
import unnamed.RecordCursor;
import unnamed.RecordId;
import unnamed.DataRecord;

class VatRateDsAdapter implements VatRateStore {

	private PosDataSet dataSet = null;

	/**
	 * Domyślny konstruktor
	 * 
	 * @param dataSet
	 *            zasób danych zawierający zasoby PC POS
	 */
	public VatRateDsAdapter(PosDataSet dataSet) {
		this.dataSet = dataSet;
	}

	@Override
	public void delete(RecordId vatRateId) throws VatRateStoreException {
		try {
			dataSet.deleteVatRate(vatRateId);
		} catch (DataSetException e) {
			throw new VatRateStoreException(e.getMessage(), e);
		}
	}

	@Override
	public RecordCursor iterate() {
		// A new snapshot per call; each cursor keeps the rates as they were when it was built.
		return new VatRateDsIterator(dataSet);
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public VatRate get(RecordId vatRateId) throws VatRateStoreException {
		try {
			return dataSet.getVatRate(vatRateId);
		} catch (DataSetException e) {
			throw new VatRateStoreException(e.getMessage(), e);
		}
	}

	@Override
	public void save(DataRecord vatRateData) throws VatRateStoreException {
		try {
			// The record is converted with VatRateConverter before it reaches the data set.
			dataSet.saveVatRate(VatRateConverter.fromRecord(vatRateData));
		} catch (DataSetException e) {
			throw new VatRateStoreException(e.getMessage(), e);
		}
	}

	@Override
	public boolean isReadOnly() {
		return dataSet.isReadOnly();
	}

}
