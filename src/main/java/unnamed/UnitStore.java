package unnamed;

/**
 * The units of measure.
 */
public interface UnitStore {

	void delete(ItemComparator id) throws UnitStoreException;

	UnitOfMeasure get(ItemComparator id) throws UnitStoreException;

	void save(DataRecord unit) throws UnitStoreException;

	RecordCursor iterate();

	boolean isAvailable();

	boolean isReadOnly();
}
