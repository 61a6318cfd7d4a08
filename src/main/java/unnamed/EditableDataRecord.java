package unnamed;

/**
 * A record whose values are set one by one, by name.
 */
public class EditableDataRecord extends MutableRecord {

	public void setValue(String name, String value) {
		put(name, value);
	}
}
