package unnamed;

/**
 * A VAT rate (StawkiVat): Id, Nazwa, Stawka (percent), Usunieta (a deleted rate stays in the list).
 */
public class VatRate extends RecordValue {

	public VatRate(DataRecord values) {
		super(values);
	}

	public boolean isDeleted() {
		return Boolean.TRUE.equals(record.getBoolean("Usunieta"));
	}

	public DecimalValue getRate() {
		return DecimalConverter.valueOf(record.getNumber("Stawka"));
	}
}
