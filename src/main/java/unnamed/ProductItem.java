/*
 * Holds a printout item's name and attributes. The constructors chain from options alone, to
 * options with a name, to options with a name and a date limit. applyDefaults or the Item setters
 * fill in the remaining fields.
 */
package unnamed;

/**
 * An item of a printout: its name with the attributes that the print schema gives it.
 */
public class ProductItem implements Item {

	final Options options;
	/**
	 * Starts as an empty string, so an item built with only options has a non-null name.
	 */
	private String name = "";
	private CurrentDate dataLimit;
	private boolean taxable;
	private RecordId id;
	private RecordId tertiaryId;
	private int lowStockLimit;
	private int typeId;

	ProductItem(Options options) {
		this.options = options;
	}

	ProductItem(String name, Options options) {
		this(options);
		this.name = name;
	}

	ProductItem(String name, Options options, CurrentDate dataLimit) {
		this(name, options);
		this.dataLimit = dataLimit;
	}

	/** Takes the defaults' values: Nazwa, Opodatkowany, LimitStanu (those present). */
	void applyDefaults(DataRecord defaults) {
		// Each field changes only when its key has a value, so a missing key keeps the earlier
		// value. For example, defaults holding only LimitStanu set lowStockLimit and leave name
		// and taxable as they were.
		if (defaults.hasValue("Nazwa"))
			name = defaults.getString("Nazwa");
		if (defaults.hasValue("Opodatkowany"))
			taxable = defaults.getBoolean("Opodatkowany");
		if (defaults.hasValue("LimitStanu"))
			lowStockLimit = defaults.getInt("LimitStanu");
	}

	void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setTaxable(boolean taxable) {
		this.taxable = taxable;
	}

	@Override
	public void setDataLimit(CurrentDate limit) {
		dataLimit = limit;
	}

	@Override
	public void setId(RecordId id) {
		this.id = id;
	}

	@Override
	public void setTertiaryId(RecordId id) {
		tertiaryId = id;
	}

	@Override
	public void setLowStockLimit(int limit) {
		lowStockLimit = limit;
	}
}
