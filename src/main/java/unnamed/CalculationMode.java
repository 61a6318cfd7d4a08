package unnamed;

/**
 * How a document line is calculated: its value from the price (OD_CENY), or its price from the value
 * entered (OD_WARTOSCI).
 */
public enum CalculationMode {
	/**
	 * ConfigSection.choice by type defaults to the first constant, so reordering changes that
	 * default.
	 */
	OD_CENY, OD_WARTOSCI
}
