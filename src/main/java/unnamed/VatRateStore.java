/*
 * Lets callers load, save and delete VAT rates by RecordId, iterate them, and check availability
 * and write access.
 */
package unnamed;

/**
 * The VAT rates.
 */
public interface VatRateStore {

	void delete(RecordId id) throws VatRateStoreException;

	VatRate get(RecordId id) throws VatRateStoreException;

	void save(DataRecord rate) throws VatRateStoreException;

	RecordCursor iterate();

	boolean isAvailable();

	boolean isReadOnly();
}
