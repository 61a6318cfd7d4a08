package unnamed;

/**
 * Makes a unit of measure of a record.
 */
public class UnitOfMeasureConverter {

	public static UnitOfMeasure fromRecord(DataRecord values) {
		return new UnitOfMeasure(values);
	}
}
