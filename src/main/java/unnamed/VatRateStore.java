package unnamed;

/**
 * The VAT rates.
 */
public interface VatRateStore {

	void delete(ItemComparator id) throws VatRateStoreException;

	VatRate get(ItemComparator id) throws VatRateStoreException;

	void save(DataRecord rate) throws VatRateStoreException;

	RecordCursor iterate();

	boolean isAvailable();

	boolean isReadOnly();
}
