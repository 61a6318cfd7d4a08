package unnamed;

/**
 * An item of a printout.
 */
public interface Item {

	String getName();

	void setTaxable(boolean taxable);

	void setDataLimit(CurrentDate limit);

	void setComparator(RecordId comparator);

	void setTertiaryComparator(RecordId comparator);

	void setLowStockLimit(int limit);
}
