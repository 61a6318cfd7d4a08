package unnamed;

/**
 * An object with the int id given by its record (key "id"); 0 when created without one.
 */
public abstract class IdentifiedObject {

	protected int id;

	/**
	 * id stays 0 when no record is given.
	 */
	protected IdentifiedObject() {
	}

	protected IdentifiedObject(DataRecord record) {
		this.id = record.getInt("id");
	}

	public int getId() {
		return this.id;
	}
}
