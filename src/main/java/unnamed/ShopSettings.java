package unnamed;

/**
 * The shop's settings in the configuration file (keys "Shop.*").
 */
public class ShopSettings {

	private final Configuration configuration;

	ShopSettings(Configuration configuration) {
		this.configuration = configuration;
	}

	/** The shop's data; it cannot be read while the configuration names no shop. */
	public ShopInfo getShopInfo() throws DataStoreException, DataReadException {
		// Only Shop.Name is checked; other shop keys may still be empty. The returned ShopInfo
		// reads the configuration live.
		if (configuration.getString("Shop.Name", "").isEmpty())
			throw new DataReadException("Brak danych sklepu w konfiguracji (Shop.Name)");
		return new ShopInfo(configuration);
	}
}
