package unnamed;

/**
 * A record whose values are set one by one.
 */
public class MutableRecord extends DataRecord {

	/**
	 * Sets one value by name in the record's values.
	 */
	public void put(String name, Object value) {
		values.put(name, value);
	}
}
