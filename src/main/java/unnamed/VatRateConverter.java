package unnamed;

/**
 * Makes a VAT rate of a record, e.g. one typed in: the rate may be text ("23" or "23,0").
 */
public class VatRateConverter {

	/** Throws NumberFormatException when the rate is not a number. */
	public static VatRate fromRecord(DataRecord values) {
		MutableRecord record = new MutableRecord();
		// Copied into a new record so the record passed in is left as it was.
		record.asMap().putAll(values.asMap());
		// Only a text rate is parsed; a number is kept as it came.
		if (values.getValue("Stawka") instanceof String)
			record.put("Stawka", DecimalConverter.parse(values.getString("Stawka")).getValue());
		return new VatRate(record);
	}
}
