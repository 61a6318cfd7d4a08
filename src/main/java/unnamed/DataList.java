package unnamed;

/**
 * A writable array of items of one type (STRUCT: records).
 */
public class DataList extends DataArray {

	/**
	 * DataType has only STRUCT, so every list here holds records.
	 */
	public DataList(DataType type) {
	}
}
