package unnamed;

/**
 * An assortment (Asortymenty): Id, Nazwa.
 */
public class Assortment extends RecordValue {

	/**
	 * The values come from the record, and this class adds no checks.
	 */
	public Assortment(DataRecord values) {
		super(values);
	}
}
