/*
 * Fuel sale parsed from a DataRecord, with product, amount, payment, temperature, tank and hose
 * codes, start times, id, POS id, status and a temporary flag. Pump sorts its sales with
 * compareSale and changes their status through setStatus, and copy builds a duplicate.
 */
package unnamed;

public class Sale
implements Comparable, SaleInfo {
	private Product product = null;
	private DecimalValue amount = null;
	private DecimalValue payment = null;
	private DecimalValue temperature = null;
	private boolean tempCorrect;
	private String tankCode;
	private String hoseCode;
	private String posId = "";
	private String userTag = "";
	private String id;
	private DecimalValue fuelStartTime = null;
	private DecimalValue saleStartTime = null;
	private DispenserStatus status;
	private boolean temporary = false;
	/**
	 * Creation time in milliseconds, set by the field initializer for both constructors.
	 */
	long createdAt = System.currentTimeMillis();

	public Sale(DataRecord record) {
		// The nested "fuel" record yields a product with id 0.
		this.product = Product.fromRecordWithoutId(0, record.getRecord("fuel"));
		this.amount = DecimalConverter.fromNumber(record.getNumber("amount"));
		this.payment = DecimalConverter.fromNumber(record.getNumber("payment"));
		this.temperature = DecimalConverter.fromNumber(record.getNumber("temperature"));
		this.tempCorrect = record.getBoolean("isTempCorrect");
		this.tankCode = record.getString("tankCode");
		this.hoseCode = record.getString("hoseCode");
		this.fuelStartTime = DecimalConverter.fromNumber(record.getNumber("timeFuelStart"));
		this.saleStartTime = DecimalConverter.fromNumber(record.getNumber("timeSaleStart"));
		this.id = record.getString("id");
		this.posId = record.getString("posid");
		this.temporary = record.getBoolean("isTemporary");
		// Status text that is missing or unmatched leaves ERROR_CONNECT; matching ignores case.
		this.status = DispenserStatus.ERROR_CONNECT;
		for (DispenserStatus dispenserStatus : DispenserStatus.values()) {
			if (dispenserStatus.name().equalsIgnoreCase(record.getString("status"))) {
				this.status = dispenserStatus;
				break;
			}
		}
		// userTag is optional and becomes an empty string when absent.
		if (record.hasKey("userTag")) {
			this.userTag = record.getString("userTag");
		} else {
			this.userTag = "";
		}

	}

	/**
	 * Product, decimals and strings are duplicated, while the start-time values and user tag are
	 * shared with this sale and not duplicated.
	 */
	public Sale copy() {
		Sale sale = new Sale();
		sale.product = this.product.copyWithId();
		sale.amount = DecimalConverter.copyOf(this.amount);
		sale.payment = DecimalConverter.copyOf(this.payment);
		sale.temperature = DecimalConverter.copyOf(this.temperature);
		sale.tempCorrect = this.tempCorrect;
		sale.tankCode = new String(this.tankCode);
		sale.hoseCode = new String(this.hoseCode);
		sale.fuelStartTime = this.fuelStartTime;
		sale.saleStartTime = this.saleStartTime;
		sale.id = new String(this.id);
		sale.posId = new String(this.posId);
		sale.status = this.status;
		sale.userTag = this.userTag;

		return sale;
	}

	private Sale() {
	}

	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getProduct()
	 */
	@Override
	public ProductInfo getProduct() {
		return this.product;
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getAmount()
	 */
	@Override
	public DecimalValue getAmount() {
		return this.amount;
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getTankCode()
	 */
	@Override
	public String getTankCode() {
		return this.tankCode;
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getHoseCode()
	 */
	@Override
	public String getHoseCode() {
		return this.hoseCode;
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getId()
	 */
	@Override
	public String getId() {
		return this.id;
	}

	public boolean isTemporary() {
		return this.temporary;
	}


	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getPayment()
	 */
	@Override
	public DecimalValue getPayment() {
		return this.payment;
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getStatus()
	 */
	@Override
	public DispenserStatus getStatus() {
		return this.status;
	}

	/**
	 * Same id: compares the colon-split parts; if they are all equal, the statuses in their order.
	 * Different ids: orders by fuel start time, newest first.
	 */
	public int compareSale(SaleInfo other) {
		if (this.id.compareTo(other.getId()) == 0) {
			String[] firstParts = this.id.split(":");
			String[] secondParts = this.id.split(":");

			if (firstParts.length == secondParts.length) {
				for (int i = 0; i < firstParts.length; i++) {
					if (firstParts[i].compareTo(secondParts[i]) != 0) {
						return firstParts[i].compareTo(secondParts[i]);
					}
				}
				// Statuses order by declaration, so READY comes before WORK and WORK before LOCK.
				if (this.status != other.getStatus()) {
					return this.status.compareTo(other.getStatus());
				}
				return 0;
			}
			// An id with more colon-separated parts sorts after an id with fewer.
			return firstParts.length > secondParts.length ? 1 : -1;
		}
		// Both times in seconds, newest first.
		return Integer.compare(other.getFuelStartTime(), getFuelStartTime());
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getFuelStartTime()
	 */
	@Override
	public int getFuelStartTime() {
		// The stored value, scaled by movePoint(-3) and cut to an int; compareSale orders sales
		// with different ids by this number.
		return this.fuelStartTime.movePoint(-3).intValue();
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getSaleStartTime()
	 */
	@Override
	public int getSaleStartTime() {
		return this.saleStartTime.movePoint(-3).intValue();
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getPosId()
	 */
	@Override
	public String getPosId() {
		return this.posId;
	}

	/**
	 * Pump's lockSale and reserveSale set LOCK and RESERVED through this method.
	 */
	public void setStatus(DispenserStatus status) {
		this.status = status;
	}

	
	/* (non-Javadoc)
	 * @see unnamed.SaleInfo#getUserTag()
	 */
	@Override
	public String getUserTag() {
		return this.userTag;
	}

	@Override
	public int compareTo(Object other) {
		return compareSale((SaleInfo) other);
	}
}
