/*
 * Snapshot of one hose's totalizer. The constructor copies six fields out of a record, turning the
 * two totals into DecimalValue. toStruct writes them back under the same six keys, giving the
 * totals as their getValue() rather than as DecimalValue. The fields are set once and never
 * reassigned.
 */
package unnamed;

/**
 * Totalizer of one hose read from a record, and written back by toStruct.
 */
public class HoseTotalizer implements TotalizerValue {
	private final String code;
	private final DecimalValue volumeTotal;
	private final DecimalValue amountTotal;
	private final boolean volumeValid;
	private final boolean amountValid;
	private final boolean active;

	/**
	 * The valid flags are read independently of the totals; nothing here checks one against the
	 * other.
	 */
	public HoseTotalizer(DataRecord record) {
		this.code = record.getString("code");
		this.volumeTotal = DecimalConverter.fromNumber(record.getNumber("volumeTotal"));
		this.amountTotal = DecimalConverter.fromNumber(record.getNumber("amountTotal"));
		this.volumeValid = record.getBoolean("volumeValid");
		this.amountValid = record.getBoolean("amountValid");
		this.active = record.getBoolean("active");
	}

	/**
	 * A new struct is built on each call, so changing it leaves this object's fields as they were.
	 */
	public DataStruct toStruct() {
		DataStruct struct = new DataStruct();
		struct.put("code", this.code);
		struct.put("volumeTotal", this.volumeTotal.getValue());
		struct.put("amountTotal", this.amountTotal.getValue());
		struct.put("volumeValid", this.volumeValid);
		struct.put("amountValid", this.amountValid);
		struct.put("active", this.active);
		return struct;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public DecimalValue getVolumeTotal() {
		return this.volumeTotal;
	}

	@Override
	public DecimalValue getAmountTotal() {
		return this.amountTotal;
	}

	@Override
	public boolean isVolumeValid() {
		return this.volumeValid;
	}

	@Override
	public boolean isAmountValid() {
		return this.amountValid;
	}

	@Override
	public boolean isActive() {
		return this.active;
	}
}
