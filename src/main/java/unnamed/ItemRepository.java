/*
 * Wraps the data set's product lookups and SQL reads of PrtMag, turning each lower-level failure
 * into the exception its caller expects. Lookups give ItemLookupException, a missing product gives
 * ItemNotFoundException, and a price-side load gives PriceException.
 */
package unnamed;

import java.util.ArrayList;

import pl.com.galnolix.pos72db.Product;

/**
 * The products of the documents: by code (KodyTowarow), by id (Towary with their stock) and their
 * batches (PrtMag).
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ItemRepository {

	private final PosDataSet data;
	private final DbSession session;

	ItemRepository(PosDataSet data, DbSession session) {
		this.data = data;
		this.session = session;
	}

	public RecordId[] findProductIds(String code) throws ItemLookupException {
		try {
			return data.findProductIds(code);
		} catch (DataSetException e) {
			throw new ItemLookupException(e.getMessage(), e);
		}
	}

	public Product getProductData(RecordId id) throws ItemNotFoundException {
		try {
			// Any exception from reading or constructing the product, runtime ones included,
			// becomes ItemNotFoundException.
			return new Product(data.getProduct(id));
		} catch (Exception e) {
			throw new ItemNotFoundException(e.getMessage(), e);
		}
	}

	public Product loadProduct(RecordId id) throws PriceException {
		try {
			return getProductData(id);
		} catch (ItemNotFoundException e) {
			// The message names the id and keeps the inner message, showing which product's prices
			// failed.
			throw new PriceException("Nie odczytano cen towaru " + id + ": " + e.getMessage(), e);
		}
	}

	private DataRecord[] batches(String where, Object value) throws ItemLookupException {
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dValue", value));
		try {
			// Only the column name is spliced into the text; the value goes in as the bound
			// :dValue. Status = 1 keeps open batches, PMId sets their order, and false leaves the
			// session open.
			RecordCursor rows = SqlUtil.query(session, "select TowId ProductId, PrtMag.* from PrtMag where Status = 1 and " + where + " = :dValue order by PMId",
					params, null, false);
			ArrayList<DataRecord> batches = new ArrayList<DataRecord>();
			while (rows.next())
				batches.add(rows.current());
			// No matching batch gives an empty array, not null.
			return batches.toArray(new DataRecord[0]);
		} catch (DbException e) {
			throw new ItemLookupException(e.getMessage(), e);
		}
	}

	/** The open batches with the batch number; each names its product as ProductId. */
	public DataRecord[] findBatches(String batchNumber) throws ItemLookupException {
		return batches("NrPartii", batchNumber);
	}

	/** The product's open batches. */
	public DataRecord[] getBatchInfo(RecordId productId) throws ItemLookupException {
		return batches("TowId", productId);
	}
}
