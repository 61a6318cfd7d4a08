/*
 * Holds a party's print data in package-visible fields that other code fills in directly, and
 * hands them out through the PrintData getters.
 */
package unnamed;

/**
 * A party's print data in writable fields: empty texts, no transfer lines.
 */
class DefaultPrintData implements PrintData {

	/**
	 * Text fields start empty rather than null, so a getter returns "" for anything not filled in.
	 */
	String name = "";
	String shortName = "";
	String nip = "";
	String street = "";
	String postalCode = "";
	String city = "";
	String address = "";
	String bank = "";
	String accountNumber = "";
	String houseNumber = "";
	String flatNumber = "";
	String voivodeship = "";
	String county = "";
	String commune = "";
	String postOffice = "";
	String countryName = "";
	String countryCode = "";
	/**
	 * Unlike the other fields, the two transfer lines start null; their getters return null until
	 * the lines are set.
	 */
	String transferLine1 = null;
	String transferLine2 = null;

	/**
	 * Each getter returns its field as it stands, with no trimming and no defaults.
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getNip() {
		return nip;
	}

	@Override
	public String getStreet() {
		return street;
	}

	@Override
	public String getPostalCode() {
		return postalCode;
	}

	@Override
	public String getCity() {
		return city;
	}

	@Override
	public String getAddress() {
		return address;
	}

	@Override
	public String getBank() {
		return bank;
	}

	@Override
	public String getAccountNumber() {
		return accountNumber;
	}

	@Override
	public String getHouseNumber() {
		return houseNumber;
	}

	@Override
	public String getFlatNumber() {
		return flatNumber;
	}

	@Override
	public String getVoivodeship() {
		return voivodeship;
	}

	@Override
	public String getCounty() {
		return county;
	}

	@Override
	public String getCommune() {
		return commune;
	}

	@Override
	public String getPostOffice() {
		return postOffice;
	}

	@Override
	public String getCountryName() {
		return countryName;
	}

	@Override
	public String getCountryCode() {
		return countryCode;
	}

	@Override
	public String getTransferLine1() {
		return transferLine1;
	}

	@Override
	public String getTransferLine2() {
		return transferLine2;
	}
}
