package unnamed;

/**
 * What WarehouseAllocation allocates: a document line (item) of a document, its quantity and price,
 * the warehouse, and how a missing batch is made.
 */
public class AllocationRequest {

	/**
	 * A plain holder with public fields, which the caller fills before allocating.
	 */
	public DecimalValue quantity;
	public DecimalValue price;
	public int magId;
	public int supplierId;
	/** The document whose lines gave the stock that a return puts back. */
	public int sourceDocId;
	/** The index given to a new batch's number (counter rule 1001), or null. */
	public Integer counterIndex;
	/** A new batch takes the product's current purchase price, not the line's. */
	public boolean useCurrentPrice;
	public boolean subtractRealized;
	public boolean forceNewBatch;
	/** The batch number a found batch must have, or null for any. */
	public String batchCriteria;
	/** The document that makes a new batch. */
	public Integer documentRef;
	/**
	 * The request carries both the line and the document it belongs to.
	 */
	public DocItem item;
	public DocHeader document;
}
