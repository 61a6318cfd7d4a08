package unnamed;

import pl.com.galnolix.pcpos7.application.main.StationSettings;

/**
 * The settings root: the general, printer, store, receipt screen and station settings, each
 * property under its own key of the configuration file, and the program's switches (true/false,
 * off when absent). save() and reload() write the file.
 */
public class PosSettings implements Settings {

	private final Configuration configuration;
	/**
	 * Built once over the shared configuration; every section reads and writes the same file.
	 */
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
			// The save failure becomes unchecked so callers of save() need no throws clause; the
			// cause is kept.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public ReceiptSettings getReceiptSettings() {
		// A new ReceiptSettings on each call, over the same configuration, unlike the three
		// sections built once.
		return new ReceiptSettings(configuration);
	}

	public StationSettings getStationSettings() {
		// Also new on each call, reading the same configuration.
		return new StationSettings(configuration);
	}

	/** Writes the pending changes; the settings are read from the configuration on every call. */
	public void reload() {
		configuration.saveChanges();
	}

	private boolean on(String key) {
		return configuration.getBoolean(key, false);
	}

	/** The products' additional settings may be used. */
	public boolean isSettingEnabled() {
		return on("Products_Settings");
	}

	/** The waste register number (BDO) is printed. */
	public boolean isBdoEnabled() {
		return on("Bdo_Enabled");
	}

	/** Documents take stock out without checking it (Documents_NoStockCheck). */
	public boolean isStockCheckDisabled() {
		return on("Documents_NoStockCheck");
	}

	/** The largest quantity of a document line (Documents_MaxQuantity, default 9999). */
	public String getMaxPositionQuantity() {
		// Returned as text and not parsed here; a non-numeric value passes through unchanged.
		return configuration.getString("Documents_MaxQuantity", "9999");
	}

	/** The look of the text input screens (Input_Style, default keyboard: the system keyboard). */
	public String getInputStyle() {
		return configuration.getString("Input_Style", "keyboard");
	}

	/** What the text input screens take (Input_Mode, default text). */
	public String getInputMode() {
		// Like Input_Style, any text is returned as stored, with no check against known values.
		return configuration.getString("Input_Mode", "text");
	}

	/** A product search tells how many products it found (Search_MatchNotified). */
	public boolean isMatchNotified() {
		return on("Search_MatchNotified");
	}
}
