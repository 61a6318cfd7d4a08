package unnamed;

/**
 * A filter over a set of print data, by columns or rows, sorted or not.
 */
public class DataSetFilter {

	final DataSet set;
	final boolean columnWise;
	final boolean sorted;

	/**
	 * Package-private, so only code in this package builds filters.
	 */
	DataSetFilter(DataSet set, boolean columnWise, boolean sorted) {
		this.set = set;
		this.columnWise = columnWise;
		this.sorted = sorted;
	}
}
