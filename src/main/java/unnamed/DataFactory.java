/*
 * Wraps records, in array order, into a STRUCT-typed DataList.
 */
package unnamed;

/**
 * Creates data lists.
 */
public class DataFactory {

	public static DataList createList(DataRecord[] records) {
		DataList list = new DataList(DataType.STRUCT);
		for (DataRecord record : records)
			list.add(record);
		return list;
	}
}
