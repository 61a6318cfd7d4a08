package unnamed;

/**
 * The data of a printout as the print engine reads it: fields of datasets ("ds_General"), and rows
 * of table datasets.
 */
public interface PrintDataSource {

	String getString(String dataset, String field);

	/**
	 * Reads one field of a table dataset at the given row and column.
	 */
	String getIndexedString(String dataset, int row, int column, String field);

	int getRowCount(String dataset);

	int getCount(String dataset);

	boolean isAvailable(String dataset);

	Object getObject(String dataset, String field);
}
