package unnamed;

/**
 * A product category (Kategorie): Id, Nazwa.
 */
public class Category extends RecordValue {

	public Category(DataRecord values) {
		// The record holds the Kategorie row, with Id and Nazwa.
		super(values);
	}
}
