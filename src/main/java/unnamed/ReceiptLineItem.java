/*
 * Declares what a printout reads from one receipt line: product, quantity, gross, net and VAT
 * amounts, price, discount, rate and barcode.
 */
package unnamed;

/**
 * A line of a receipt.
 */
public interface ReceiptLineItem {

	boolean isCancelled();

	LineProduct getProduct() throws LineItemException;

	DecimalValue getQuantity();

	DecimalValue getGrossAmount();

	DecimalValue getNetAmount();

	DecimalValue getVatAmount();

	DecimalValue getBasePrice();

	DecimalValue getDiscountValue();

	VatRate getVatRate();

	String getBarcode();

	LineDiscount getDiscount();

	DiscountBases getDiscountBases();
}
