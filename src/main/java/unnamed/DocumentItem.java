package unnamed;

/**
 * A line of a document being made: its product (the line is its own product link), price,
 * quantity, batch number and, on a move document, its role and the line it is paired with.
 */
public class DocumentItem {

	private final DocumentEditor editor;
	String batchNumber;
	MoveRoles role;
	PricedItem product;
	DecimalValue price;
	DecimalValue conversionFactor;
	/**
	 * Starts at zero, so a line never given a quantity has quantity zero, not null.
	 */
	DecimalValue quantity = DecimalConverter.ZERO;
	DocumentItem counterpart;
	boolean ready;

	DocumentItem(DocumentEditor editor) {
		this.editor = editor;
	}

	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}

	public void setRole(MoveRoles role) {
		this.role = role;
	}

	/**
	 * The line is its own product link, so calls made through the link change this line.
	 */
	public DocumentItem getProductLink() {
		return this;
	}

	public void setProductRef(RecordId productId) throws PriceException {
		// Loads the product and prices it at the editor's price level as it is now; a later change
		// of level leaves this line alone until the product is set again.
		product = new PricedItem(editor.getDocument().getItemRepository().loadProduct(productId), editor.getPriceLevel());
	}

	public PricedItem getLinkedProduct() {
		return product;
	}

	public void setPrice(DecimalValue price) {
		this.price = price;
	}

	public void setConversionFactor(DecimalValue factor) {
		conversionFactor = factor;
	}

	/** The line's quantity. */
	public void setAmount(DecimalValue quantity) {
		this.quantity = quantity;
	}

	/** The line moves the same quantity as its counterpart. */
	public void setCounterpart(DocumentItem counterpart) {
		this.counterpart = counterpart;
	}

	/** Only ready lines are saved. */
	public void setReady(boolean ready) {
		this.ready = ready;
	}

	/** Takes the line off the document. */
	public void discard() {
		editor.remove(this);
	}
}
