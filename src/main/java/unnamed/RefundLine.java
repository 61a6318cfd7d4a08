/*
 * Computes a correction line's amounts once, in the constructor, from a receipt line record and
 * its refunded quantity. The getters read the record's columns Nazwa, Jednostka, TowarId, Cena,
 * StawkaNazwa, Stawka and Kod, the names the refund window's query gives them.
 */
package unnamed;

import java.util.Map;

/**
 * A line of a correction receipt: the refunded quantity of a receipt line, as a decrease (minus),
 * its net amount counted from the gross one at the line's VAT rate.
 */
class RefundLine implements ReceiptLineItem {

	private static final DecimalValue HUNDRED = DecimalConverter.valueOf(100);

	private final DataRecord line;
	private final DecimalValue quantity;
	private final DecimalValue gross;
	private final DecimalValue net;

	RefundLine(ItemInfo item) {
		// Set first, because getBasePrice and getVatRate read it in the next steps.
		line = item.line.record;
		// Negated, so the line and every amount derived from it count as a decrease.
		quantity = item.quantity.negate();
		// The signed quantity times the price, rounded to 2 places, e.g. 1 refunded at 12.30 gives
		// -12.30.
		gross = quantity.multiply(getBasePrice()).round(2);
		// Net taken out of gross as gross × 100 / (rate + 100), e.g. -12.30 at 23 gives -10.00,
		// leaving a VAT amount of -2.30.
		net = gross.multiply(HUNDRED).divide(getVatRate().getRate().add(HUNDRED), 2);
	}

	@Override
	public boolean isCancelled() {
		return false;
	}

	@Override
	public LineProduct getProduct() {
		// The unit is built from the line's unit name only; the product id is TowarId as text.
		return new LineProduct(line.getString("Nazwa"), new UnitOfMeasure(new DataRecord(Map.of("Nazwa", line.getString("Jednostka")))), "",
				line.getString("TowarId"), null);
	}

	@Override
	public DecimalValue getQuantity() {
		return quantity;
	}

	@Override
	public DecimalValue getGrossAmount() {
		return gross;
	}

	@Override
	public DecimalValue getNetAmount() {
		return net;
	}

	@Override
	public DecimalValue getVatAmount() {
		return gross.subtract(net);
	}

	@Override
	public DecimalValue getBasePrice() {
		// The sold price as stored, positive; only the amounts carry the minus sign.
		return DecimalConverter.valueOf(line.getNumber("Cena"));
	}

	@Override
	public DecimalValue getDiscountValue() {
		return DecimalConverter.ZERO;
	}

	@Override
	public VatRate getVatRate() {
		return new VatRate(line.getString("StawkaNazwa"), DecimalConverter.valueOf(line.getNumber("Stawka")));
	}

	@Override
	public String getBarcode() {
		return line.getString("Kod");
	}

	@Override
	public LineDiscount getDiscount() {
		return new LineDiscount(DiscountType.NONE, DecimalConverter.ZERO);
	}

	@Override
	public DiscountBases getDiscountBases() {
		return new DiscountBases(getBasePrice());
	}
}
