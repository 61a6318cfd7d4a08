package unnamed;

/**
 * The product of a receipt line: name, unit, PKWiU, its card's number (index) and, for a product
 * sold with another, the link to it.
 */
public class LineProduct {

	private final String name;
	private final UnitOfMeasure unit;
	private final String pkwiu;
	/**
	 * The card number is kept as text.
	 */
	private final String index;
	private final ProductLink link;

	LineProduct(String name, UnitOfMeasure unit, String pkwiu, String index, ProductLink link) {
		this.name = name;
		this.unit = unit;
		this.pkwiu = pkwiu;
		this.index = index;
		this.link = link;
	}

	/**
	 * Check this before getLink, which gives null for a product not sold with another.
	 */
	public boolean hasLink() {
		return link != null;
	}

	public ProductLink getLink() {
		return link;
	}

	public String getName() {
		return name;
	}

	public UnitOfMeasure getUnit() {
		return unit;
	}

	public String getPkwiu() {
		return pkwiu;
	}

	public String getIndex() {
		return index;
	}
}
