package unnamed;

/**
 * A receipt as its printouts read it; a correction receipt also names the receipt it corrects
 * (the base receipt).
 */
public interface Receipt {

	/** The buyer's NIP given on the receipt, "" when none. */
	String getCustomerNip();

	boolean isSimplifiedInvoice();

	String getBaseReceiptUniqueNumber();

	/** -1 when there is no base receipt. */
	int getBaseReceiptNumber();

	String getBaseReceiptPosNumber();

	/**
	 * Unlike the other base-receipt getters this one can fail, so callers handle ReceiptException.
	 */
	String getBaseReceiptFiscalNumber() throws ReceiptException;

	CurrentDate getDate();

	/** Null when the sale date is the receipt's date. */
	CurrentDate getSaleDate();

	DecimalValue getDiscount();

	DecimalValue getDiscountAmount();

	DecimalValue getTotal();

	DecimalValue getDeduction();

	/** "" when none. */
	String getComment();

	int getLineCount();

	/**
	 * Can fail per line; the index runs below getLineCount().
	 */
	ReceiptLineItem getLine(int index) throws ReceiptException;

	VatSummary[] getVatSummary();
}
