package unnamed;

/**
 * The documents' settings in the configuration file: Documents_BatchTracking (stock is kept in
 * batches, PrtMag) and Documents_BatchNumbering (AUTO or MANUAL).
 */
public class DocumentSettings {

	private final Configuration configuration;

	DocumentSettings(Configuration configuration) {
		this.configuration = configuration;
	}

	public boolean isBatchTrackingEnabled() {
		return configuration.getBoolean("Documents_BatchTracking", false);
	}

	public NumberingMode getBatchNumberMode() {
		// The value is trimmed and upper-cased, so " manual " reads as MANUAL; any other word
		// makes valueOf throw IllegalArgumentException.
		return NumberingMode.valueOf(configuration.getString("Documents_BatchNumbering", "AUTO").trim().toUpperCase());
	}

	/** How document lines are calculated (Documents_CalculationMode: OD_CENY or OD_WARTOSCI). */
	public CalculationMode getCalculationMode() {
		// Parsed like the numbering mode: an unknown word throws IllegalArgumentException.
		return CalculationMode.valueOf(configuration.getString("Documents_CalculationMode", "OD_CENY").trim().toUpperCase());
	}
}
