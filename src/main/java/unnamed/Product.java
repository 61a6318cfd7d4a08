/*
 * Fuel product record holding a name, barcode, price, density, fuel type, number and a table that
 * maps pylons to price poles. Instances come from createEmpty, from a DataRecord with its id
 * (fromRecord) or from a record with id 0 (fromRecordWithoutId); load fills the fields from the
 * record's keys. compareProduct gives the field-by-field order that compareTo uses, and copy
 * builds a separate duplicate.
 */
package unnamed;

public class Product extends IdentifiedObject
implements Comparable, ProductInfo {
	/**
	 * Shared default pole table; every product without its own pylon mapping refers to this same
	 * array instance, so writing into such a product's pylonPoles changes all of them.
	 */
	public static final int[] ALL_PYLONS = {1};
	private String barcode;
	private DecimalValue price = DecimalConverter.DEFAULT_VALUE;
	/**
	 * The default of 800 stays for record-loaded products that have no density value; createEmpty
	 * sets 0 instead.
	 */
	private DecimalValue density = DecimalConverter.fromInt(800);
	private ProductType fuelType = ProductType.FLUID;
	private String name = "";
	private int number = 1;
	private int[] pylonPoles = ALL_PYLONS;
	
	public static Product createEmpty() {
		return new Product();
	}
	
	public static Product fromRecord(DataRecord record) {
		return new Product(record);
	}
	
	/**
	 * position is not used, and the resulting product gets id 0.
	 */
	public static Product fromRecordWithoutId(int position, DataRecord record) {
		return new Product(position, record);
	}
	
	private Product() {
		this("", "", DecimalConverter.fromInt(0), 0, DecimalConverter.fromInt(0), ProductType.FLUID, ALL_PYLONS);
	}

	protected Product(String name, String barcode,
			DecimalValue price, int number,
			DecimalValue density, ProductType fuelType,
			int[] pylonPoles)
	{
		this.name = name;
		this.barcode = barcode;
		this.price = price;
		this.number = number;
		this.density = density;
		this.fuelType = fuelType;
		this.pylonPoles = pylonPoles;
	}

	private Product(int position, DataRecord record) {
		// the id is not taken from the record here
		this.id = 0;
		load(record);
	}

	private Product(DataRecord record) {
		super(record);
		load(record);
	}
	private void load(DataRecord record) {
		this.name = record.getString("name");
		this.barcode = record.getString("barcode");
		this.price = DecimalConverter.fromNumber(record.getNumber("price"));
		this.number = record.getInt("number");
		// Density comes from the key "destiny" and keeps its default when that key is absent or
		// holds null.
		if ((record.hasKey("destiny")) && (record.getValue("destiny") != null)) {
			this.density = DecimalConverter.fromNumber(record.getNumber("destiny"));
		}
		if ((record.hasKey("fueltype")) && (record.getValue("fueltype") != null)) {
			this.fuelType = ProductType.fromName(record.getString("fueltype"));
		}
		// An empty mapping is no mapping of its own, so the default pole stays.
		if (record.hasKey("pylonPos") && record.getArray("pylonPos").size() > 0)
		{
			// Each entry puts pricePoleNo at index pylonNo; for example, entries {pylonNo 0, pole
			// 3} and {pylonNo 1, pole 5} give {3, 5}.
			DataArray pylonArray = record.getArray("pylonPos");
			this.pylonPoles = new int[pylonArray.size()];
			for (int i = 0; i < pylonArray.size(); i++) {
				DataRecord pylonRecord = (DataRecord)pylonArray.get(i);
				int pylonNo = pylonRecord.getInt("pylonNo");
				int pricePoleNo = pylonRecord.getInt("pricePoleNo");
				this.pylonPoles[pylonNo] = pricePoleNo;
			}
		} else {
			this.pylonPoles = ALL_PYLONS;
		}
	}

	/**
	 * Compares id, number, name, barcode, price, density, fuel type and then only the first pylon
	 * pole, stopping at the first difference; fuel types follow declaration order, so FLUID comes
	 * before GAS.
	 */
	public int compareProduct(Product other) {
		int i = StringUtils.compare(this.id, other.getId());
		if (i == 0)
			i = StringUtils.compare(this.number, other.getNumber());
		if (i == 0)
			i = this.name.compareTo(other.getName());
		if (i == 0)
			i = this.barcode.compareTo(other.getBarcode());
		if (i == 0)
			i = this.price.compare(other.getPrice());
		if (i == 0)
			i = this.density.compare(other.getDensity());
		if (i == 0)
			i = this.fuelType.compareTo(other.getFuelType());
		if (i == 0)
			i = StringUtils.compare(this.pylonPoles[0], other.pylonPoles[0]);
		return i;
	}

	public Product copyWithId() {
		return copy(true);
	}

	/**
	 * Name, barcode and the decimals are duplicated and the pole table is cloned, so changing the
	 * copy leaves this product untouched; without withId, the id stays as the no-argument
	 * constructor leaves it.
	 */
	public Product copy(boolean withId) {
		Product product = new Product();
		if (withId) {
			product.id = this.id;
		}
		product.name = new String(this.name);
		product.barcode = new String(this.barcode);
		product.price = DecimalConverter.copyOf(this.price);
		product.density = DecimalConverter.copyOf(this.density);
		product.fuelType = this.fuelType;
		product.number = this.number;
		product.pylonPoles = this.pylonPoles.clone();
		return product;
	}

	public String getBarcode() {
		return this.barcode;
	}

	public DecimalValue getDensity() {
		return this.density;
	}

	public ProductType getFuelType() {
		return this.fuelType;
	}

	
	/* (non-Javadoc)
	 * @see unnamed.ProductInfo#getName()
	 */
	public String getName() {
		return this.name;
	}

	public int getNumber() {
		return this.number;
	}

	
	/* (non-Javadoc)
	 * @see unnamed.ProductInfo#getPrice()
	 */
	@Override
	public DecimalValue getPrice() {
		return this.price;
	}

	public void setPrice(DecimalValue price) {
		this.price = price;
	}

	@Override
	public String toString() {
		// Only the first pylon pole appears in the text.
		return String.format("id=%d, nr=%d, n=%s, kod=%s, c=%s, gęst=%s, typ=%s, pylon=%d", this.id, this.number, this.name, this.barcode, this.price.format("0.00"), this.density.format("0.00"), this.fuelType.name(), this.pylonPoles[0]);
	}

	@Override
	public int compareTo(Object other)
	{
		return compareProduct((Product)other);
	}
}
