/*
 * Gives access to stored units of measure by RecordId, with checks of availability and write
 * access.
 */
package unnamed;

/**
 * The units of measure.
 */
public interface UnitStore {

	void delete(RecordId id) throws UnitStoreException;

	UnitOfMeasure get(RecordId id) throws UnitStoreException;

	void save(DataRecord unit) throws UnitStoreException;

	RecordCursor iterate();

	boolean isAvailable();

	boolean isReadOnly();
}
