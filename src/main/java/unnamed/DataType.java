package unnamed;

/**
 * Type of the items of a DataList.
 */
public enum DataType {
	/**
	 * The only type, and the one DataFactory builds every list with.
	 */
	STRUCT;
}
