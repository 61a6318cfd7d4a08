/*
 * Hose description loaded from a DataRecord using the keys dispenserNumber, hoseNumber and price,
 * and exposed through HoseInfo.
 */
package unnamed;

public class HoseData implements HoseInfo
{
	private int dispenserNumber = 0;
	private int hoseNumber = 0;
	private DecimalValue price = DecimalConverter.fromInt(0);
	
	/**
	 * All three keys are read unconditionally, so the record's values always replace the field
	 * defaults.
	 */
	public HoseData(DataRecord record) {
		this.dispenserNumber = record.getInt("dispenserNumber");
		this.hoseNumber = record.getInt("hoseNumber");
		this.price = DecimalConverter.fromNumber(record.getNumber("price"));
	}
	
	/* (non-Javadoc)
	 * @see unnamed.HoseInfo#getDispenserNumber()
	 */
	@Override
	public int getDispenserNumber() {
		return this.dispenserNumber;
	}
	
	/* (non-Javadoc)
	 * @see unnamed.HoseInfo#getHoseNumber()
	 */
	@Override
	public int getHoseNumber() {
		return this.hoseNumber;
	}
	
}
