/*
 * Copies every VAT rate record at construction, converted to VatRate, and walks that list as a
 * cursor.
 */
package pl.com.galnolix.minimarket.application;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.PosDataSet;
import unnamed.VatRate;
import unnamed.VatRateConverter;
import unnamed.RecordCursor;
import unnamed.DataRecord;

class VatRateDsIterator implements RecordCursor {

    ArrayList<VatRate> items = new ArrayList<VatRate>();
    /**
     * Starts before the first row, so next must return true before current is called.
     */
    int index = -1;

    public VatRateDsIterator(PosDataSet dataSet) {
	super();

	Iterator i = dataSet.vatRateRecords();
	while (i.hasNext()) {
	    DataRecord rc = (DataRecord) i.next();
	    VatRate item = VatRateConverter.fromRecord(rc);
	    items.add(item);
	}

    }

    @Override
    public void close() {
	// nic nie rób
    }

    @Override
    public DataRecord current() {
	return items.get(index).toRecord();
    }

    @Override
    public boolean next() {
	// On an empty snapshot the first next returns false and current must not be called.
	if (index < items.size() - 1) {
	    index++;
	    return true;
	}
	return false;
    }

    @Override
    public String getDescription() {
	return "";
    }

}
