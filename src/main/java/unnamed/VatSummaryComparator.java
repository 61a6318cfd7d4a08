/*
 * Orders VAT summaries by their rate objects' own comparison, reversed, for sorting the print
 * rows.
 */
package unnamed;

import java.util.Comparator;

/**
 * Sorts VAT summaries by rate in descending order.
 */
class VatSummaryComparator implements Comparator<VatSummary> {

	final ReceiptRefundPrintData owner;

	VatSummaryComparator(final ReceiptRefundPrintData owner) {
		this.owner = owner;
	}

	public int compareByVatRate(final VatSummary vatSummary1,
			final VatSummary vatSummary2) {
		// Multiplying by -1 flips the natural rate order. Equal rates give 0, and because
		// Arrays.sort on objects is stable they keep their input order.
		return  -1 * vatSummary1.getRate().compareTo(vatSummary2.getRate()) ;
	}

    @Override
    public int compare(final VatSummary o1, final VatSummary o2) {
    	return compareByVatRate(o1, o2);
    }
}
