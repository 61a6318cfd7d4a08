package unnamed;

/**
 * A customer (Kontrahenci): Id, Kod, Nazwa, Nip, Ulica, KodPocztowy, Miasto; a print record may also
 * hold NazwaSkrocona, Bank, Konto, NrDomu, NrLokalu, Wojewodztwo, Powiat, Gmina, Poczta, KrajNazwa,
 * KrajKod, Przelew1, Przelew2 and PodmiotPowiazany.
 */
public class Customer extends RecordValue {

	public Customer(DataRecord values) {
		super(values);
	}

	public String getName() {
		// May be null; unlike the other text getters, it is not mapped to "".
		return record.getString("Nazwa");
	}

	/** The column's text; "" when the customer has none. */
	private String text(String column) {
		String value = record.getString(column);
		return value == null ? "" : value;
	}

	public String getNip() {
		return text("Nip");
	}

	public String getStreet() {
		return text("Ulica");
	}

	public String getPostalCode() {
		return text("KodPocztowy");
	}

	public String getCity() {
		return text("Miasto");
	}

	/** "00-950 Warszawa". */
	public String getPostalCity() {
		// trim drops the space when one part is missing: a city alone gives "Warszawa".
		return (getPostalCode() + " " + getCity()).trim();
	}

	/** "street, postal code city"; "" when there is neither. */
	public String getAddress() {
		// Either part alone still gets the ", " separator.
		return getStreet().isEmpty() && getPostalCity().isEmpty() ? "" : getStreet() + ", " + getPostalCity();
	}

	public String getShortName() {
		return text("NazwaSkrocona");
	}

	public String getBank() {
		return text("Bank");
	}

	public String getAccountNumber() {
		return text("Konto");
	}

	public String getHouseNumber() {
		return text("NrDomu");
	}

	public String getFlatNumber() {
		return text("NrLokalu");
	}

	public String getVoivodeship() {
		return text("Wojewodztwo");
	}

	public String getCounty() {
		return text("Powiat");
	}

	public String getCommune() {
		return text("Gmina");
	}

	public String getPostOffice() {
		return text("Poczta");
	}

	public String getCountryName() {
		return text("KrajNazwa");
	}

	public String getCountryCode() {
		return text("KrajKod");
	}

	/** The transfer lines; null when the customer has none. */
	public String getTransferLine1() {
		return record.getString("Przelew1");
	}

	/**
	 * Null as well when unset, not "".
	 */
	public String getTransferLine2() {
		return record.getString("Przelew2");
	}

	public boolean isRelatedEntity() {
		// A null or missing flag counts as false.
		return Boolean.TRUE.equals(record.getBoolean("PodmiotPowiazany"));
	}
}
