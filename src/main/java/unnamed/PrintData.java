package unnamed;

/**
 * A party's data as a printout shows it (the "Druk*" fields).
 */
public interface PrintData {

	/**
	 * Every value is a String, NIP and account number included, so leading zeros are kept.
	 */
	String getName();

	String getNip();

	String getStreet();

	String getPostalCode();

	String getCity();

	String getAddress();

	String getBank();

	String getAccountNumber();

	String getHouseNumber();

	String getFlatNumber();

	String getVoivodeship();

	String getCounty();

	String getCommune();

	String getPostOffice();

	String getCountryName();

	String getCountryCode();

	String getTransferLine1();

	String getTransferLine2();
}
