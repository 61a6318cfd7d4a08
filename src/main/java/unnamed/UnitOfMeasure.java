package unnamed;

/**
 * A unit of measure (JednostkiMiary): Id, Nazwa.
 */
public class UnitOfMeasure extends RecordValue {

	public UnitOfMeasure(DataRecord values) {
		super(values);
	}

	public String getName() {
		return record.getString("Nazwa");
	}
}
