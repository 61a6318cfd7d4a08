package unnamed;

/**
 * A VAT rate: its name (e.g. "A") and its value in percent.
 */
public class VatRate {

	private final String name;
	private final DecimalValue rate;

	public VatRate(String name, DecimalValue rate) {
		this.name = name;
		this.rate = rate;
	}

	public String getName() {
		return name;
	}

	public DecimalValue getRate() {
		return rate;
	}

	@Override
	public String toString() {
		return name + "=" + rate;
	}
}
