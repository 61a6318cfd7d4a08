/*
 * Sums the net, VAT and gross amounts of receipt lines for one rate. Each total starts at ZERO, so
 * a rate with no lines reports 0.
 */
package unnamed;

/**
 * The amounts of one VAT rate on a receipt.
 */
public class VatSummary {

	private final VatRate rate;
	private DecimalValue net = DecimalConverter.ZERO;
	private DecimalValue vat = DecimalConverter.ZERO;
	private DecimalValue gross = DecimalConverter.ZERO;

	VatSummary(VatRate rate) {
		this.rate = rate;
	}

	/** Adds a line's amounts. */
	void add(DecimalValue lineNet, DecimalValue lineVat, DecimalValue lineGross) {
		// Each field is replaced by the returned sum: lines with net 10 and 5 give getNet 15.
		net = net.add(lineNet);
		vat = vat.add(lineVat);
		gross = gross.add(lineGross);
	}

	public VatRate getRate() {
		return rate;
	}

	public DecimalValue getNet() {
		return net;
	}

	public DecimalValue getVat() {
		return vat;
	}

	public DecimalValue getGross() {
		return gross;
	}
}
