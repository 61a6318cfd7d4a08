package unnamed;

/**
 * The shop's data as printouts and reports show it.
 */
public class ShopInfo {

	private final Configuration configuration;

	ShopInfo(Configuration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Every getter reads the configuration at call time under "Shop." plus the name. A missing key
	 * gives "".
	 */
	private String get(String name) {
		return configuration.getString("Shop." + name, "");
	}

	public String getName() {
		return get("Name");
	}

	public String getUlicaDomLokal() {
		return get("Street");
	}

	public String getZIPCode() {
		return get("ZipCode");
	}

	public String getCity() {
		return get("City");
	}

	public String getMiastoPoczta() {
		return get("PostOffice");
	}

	public String getNip() {
		return get("Nip");
	}

	public String getPhoneNumber() {
		return get("Phone");
	}

	/** The waste register number (BDO), empty when the shop has none. */
	public String getBDO() {
		return get("Bdo");
	}
}
