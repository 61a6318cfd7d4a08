package unnamed;

/**
 * A VAT rate (StawkiVat): Id, Nazwa, Stawka (percent), Usunieta (a deleted rate stays in the list).
 */
public class VatRate extends RecordValue {

	public VatRate(DataRecord values) {
		super(values);
	}

	/** A rate that is not a row, e.g. one of a setting's list. */
	public VatRate(String name, DecimalValue rate) {
		// super(null) gives a record with no row behind it, so this rate has no Id; only the name
		// and rate are put in.
		super(null);
		record.put("Nazwa", name);
		record.put("Stawka", rate.getValue());
	}

	public String getName() {
		return record.getString("Nazwa");
	}

	public boolean isDeleted() {
		// A missing or null Usunieta counts as not deleted.
		return Boolean.TRUE.equals(record.getBoolean("Usunieta"));
	}

	public DecimalValue getRate() {
		return DecimalConverter.valueOf(record.getNumber("Stawka"));
	}

	/** name=rate, as the settings keep it. */
	@Override
	public String toString() {
		// For example, a rate named B of 8 gives B=8.00.
		return getName() + "=" + getRate();
	}

	/** By the percentage. */
	public int compareTo(VatRate other) {
		// Only the percentage counts, so two rates of equal percentage compare as 0 whatever their
		// names.
		return getRate().compareTo(other.getRate());
	}
}
