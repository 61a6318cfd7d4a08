/*
 * Cursor over a snapshot of all units: the constructor converts every unit record into a list, and
 * next and current walk that list.
 */
package pl.com.galnolix.minimarket.application;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.PosDataSet;
import unnamed.UnitOfMeasure;
import unnamed.UnitOfMeasureConverter;
import unnamed.RecordCursor;
import unnamed.DataRecord;

class UnitDsIterator implements RecordCursor {

    ArrayList<UnitOfMeasure> items = new ArrayList<UnitOfMeasure>();
    /**
     * -1 means before the first row, so current fails until next has returned true.
     */
    int index = -1;

    public UnitDsIterator(PosDataSet dataSet) {
	super();

	Iterator i = dataSet.unitRecords();
	while (i.hasNext()) {
	    DataRecord rc = (DataRecord) i.next();
	    UnitOfMeasure item = UnitOfMeasureConverter.fromRecord(rc);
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
	// With two units, next returns true, true, then false, and index stays at 1.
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
