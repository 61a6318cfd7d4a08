package unnamed;

/**
 * An item of a printout.
 */
public interface Item {

	String getName();

	void setTaxable(boolean taxable);

	void setDataLimit(CurrentDate limit);

	void setId(RecordId id);

	void setTertiaryId(RecordId id);

	void setLowStockLimit(int limit);
}
