/*
 * Adapts a journal entry and the chosen refund items to the Receipt interface the printout reads:
 * each item becomes a RefundLine, and the total and VAT summaries are summed from those lines, so
 * they are negative like the lines. Base-receipt fields read the entry's columns and give "" when
 * a column has no value; discounts and deduction are zero and no separate sale date is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The correction receipt of a refund: the refunded lines of a receipt of the journal
 * (DziennikParagonow: ParagonId, Data, Kasa, NumerFiskalny, NumerUnikatowy, Nip), which is its base
 * receipt. A receipt with the buyer's NIP is a simplified invoice.
 */
class RefundReceipt implements Receipt {

	private final DataRecord entry;
	private final List<RefundLine> lines = new ArrayList<RefundLine>();
	private final String comment;

	RefundReceipt(DataRecord entry, ItemInfo[] items, String comment) {
		this.entry = entry;
		for (ItemInfo item : items)
			lines.add(new RefundLine(item));
		// A null reason becomes "", which keeps getComment's rule of never returning null.
		this.comment = comment == null ? "" : comment;
	}

	private String text(String column) {
		return entry.hasValue(column) ? entry.getString(column) : "";
	}

	@Override
	public String getCustomerNip() {
		return text("Nip");
	}

	@Override
	public boolean isSimplifiedInvoice() {
		// Any NIP on the base receipt makes the correction a simplified invoice.
		return !getCustomerNip().isEmpty();
	}

	@Override
	public String getBaseReceiptUniqueNumber() {
		return text("NumerUnikatowy");
	}

	@Override
	public int getBaseReceiptNumber() {
		return entry.getInt("ParagonId");
	}

	@Override
	public String getBaseReceiptPosNumber() {
		return text("Kasa");
	}

	@Override
	public String getBaseReceiptFiscalNumber() {
		return text("NumerFiskalny");
	}

	@Override
	public CurrentDate getDate() {
		// Without a Data value the correction is dated today.
		return entry.hasValue("Data") ? DateUtil.convert(entry.getDate("Data")) : DateUtil.instance().today();
	}

	@Override
	public CurrentDate getSaleDate() {
		return null;
	}

	@Override
	public DecimalValue getDiscount() {
		return DecimalConverter.ZERO;
	}

	@Override
	public DecimalValue getDiscountAmount() {
		return DecimalConverter.ZERO;
	}

	@Override
	public DecimalValue getTotal() {
		DecimalValue total = DecimalConverter.ZERO;
		for (RefundLine line : lines)
			total = total.add(line.getGrossAmount());
		return total;
	}

	@Override
	public DecimalValue getDeduction() {
		return DecimalConverter.ZERO;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public int getLineCount() {
		return lines.size();
	}

	@Override
	public ReceiptLineItem getLine(int index) {
		return lines.get(index);
	}

	/** The lines' amounts by VAT rate, in the order the rates come. */
	@Override
	public VatSummary[] getVatSummary() {
		Map<String, VatSummary> rates = new LinkedHashMap<String, VatSummary>();
		// Lines with the same rate name share one summary, whose rate comes from the first such
		// line; the map keeps the first-seen order.
		for (RefundLine line : lines)
			rates.computeIfAbsent(line.getVatRate().getName(), name -> new VatSummary(line.getVatRate()))
					.add(line.getNetAmount(), line.getVatAmount(), line.getGrossAmount());
		return rates.values().toArray(new VatSummary[0]);
	}
}
