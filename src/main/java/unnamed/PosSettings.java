package unnamed;

/**
 * The settings root: the general, printer and store settings, each property under its own key of
 * the configuration file. save() writes the file.
 */
public class PosSettings {

	private final Configuration configuration;
	private final GeneralSettings generalSettings;
	private final PrinterSettings printerSettings;
	private final StoreSettings storeSettings;

	public PosSettings(Configuration configuration) {
		this.configuration = configuration;
		generalSettings = new GeneralSettings(configuration);
		printerSettings = new PrinterSettings(configuration);
		storeSettings = new StoreSettings(configuration);
	}

	GeneralSettings getGeneralSettings() {
		return generalSettings;
	}

	PrinterSettings getPrinterSettings() {
		return printerSettings;
	}

	StoreSettings getStoreSettings() {
		return storeSettings;
	}

	/** Writes every section into the configuration file. */
	public void save() {
		try {
			configuration.save();
		} catch (PropertySaveException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
