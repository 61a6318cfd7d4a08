/*
 * Dispenser snapshot built from a DataRecord. It takes its number from "dn" and its latest pump
 * state from "latest", or an ERROR_CONNECT placeholder when that key is missing. Its sales are
 * sorted with Sale's ordering. removeSale, lockSale, reserveSale and getSaleList can change the
 * sale list, and each matches sales by exact id. comparePump compares two snapshots to detect
 * changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class Pump
implements Comparable, PumpInfo {
  private int number;
  private PumpStateImpl state = null;

  private ArrayList<Sale> sales = new ArrayList();

  public Pump(DataRecord record) {
    this.number = record.getInt("dn");
    this.state = (record.hasKey("latest") ? PumpStateImpl.fromRecord(record.getRecord("latest")) : PumpStateImpl.forDispenser(this.number));
    DataArray salesArray = record.getArray("sales");
    for (int i = 0; i < salesArray.size(); i++) {
      this.sales.add(new Sale((DataRecord)salesArray.get(i)));
    }
    // Sorting uses compareSale, so sales with different ids end up with the newest fuel start
    // first.
    Collections.sort(this.sales);
  }

  /**
   * Orders first by pump number and then by sale count; for example, 3 sales against 2 gives 1.
   * With equal counts, any state difference gives -1; otherwise the first unequal pair of sales
   * decides, and 0 means the snapshots are identical.
   */
  public int comparePump(PumpInfo other) {
    if (this.number == other.getNumber()) {
      if (this.sales.size() == other.getSales().length) {
        if (!((PumpStateImpl)other.getState()).isSameState(this.state)) {
          return -1;
        }
        for (int i = 0; i < this.sales.size(); i++) {
          int j = this.sales.get(i).compareSale(other.getSales()[i]);
          if (j != 0)
            return j;
        }
        return 0;
      }
      return this.sales.size() > other.getSales().length ? 1 : -1;
    }
    return this.number > other.getNumber() ? 1 : -1;
  }

  
  /* (non-Javadoc)
 * @see unnamed.PumpInfo#getNumber()
 */
@Override
public int getNumber() {
    return this.number;
  }

  public PumpStateImpl getStateImpl() {
    return this.state;
  }

  
  /* (non-Javadoc)
 * @see unnamed.PumpInfo#getSales()
 */
@Override
public SaleInfo[] getSales() {
    // Returns a new array on each call, but the Sale objects in it are the same ones held in the
    // list.
    return this.sales.toArray(new Sale[this.sales.size()]);
  }

  /**
   * Live list: any change made through it changes this pump's sales.
   */
  public ArrayList<Sale> getSaleList() {
    return this.sales;
  }

  public boolean hasSale(String saleId) {
    for (Sale sale : this.sales) {
      if (sale.getId().compareTo(saleId) == 0) {
        return true;
      }
    }
    return false;
  }

  public boolean removeSale(String saleId) {
    for (Sale sale : this.sales) {
      if (sale.getId().compareTo(saleId) == 0) {
        // Returning straight after remove ends the loop, so the iterator is never used after the
        // list has changed.
        return this.sales.remove(sale);
      }
    }
    return false;
  }

  public void lockSale(String saleId) {
    for (Sale sale : this.sales) {
      if (sale.getId().compareTo(saleId) == 0) {
        // Only the first sale with a matching id changes; an unknown id changes nothing.
        sale.setStatus(DispenserStatus.LOCK);
        break;
      }
    }
  }

  public void reserveSale(String saleId) {
    for (Sale sale : this.sales) {
      if (sale.getId().compareTo(saleId) == 0) {
        sale.setStatus(DispenserStatus.RESERVED);
        break;
      }
    }
  }

  
  /* (non-Javadoc)
 * @see unnamed.PumpInfo#getState()
 */
@Override
public PumpState getState() {
    return getStateImpl();
  }

  @Override
public String toString() {
    String str = "";
    for (Sale sale : getSaleList()) {
      str = str + "id:" + sale.getId() + "|tmp:" + (sale.isTemporary() ? "1" : "0") + "|s:" + sale.getStatus() + "|posid:" + sale.getPosId() + "|t1:" + sale.getFuelStartTime() + "|t2:" + sale.getSaleStartTime() + "|pl:" + sale.getPayment().format("0.00") + "; ";
    }

    return str;
  }

  @Override
  public int compareTo(Object other)
  {
    return comparePump((PumpInfo)other);
  }
}
