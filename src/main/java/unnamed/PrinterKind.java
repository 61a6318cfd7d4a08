package unnamed;

/**
 * The kind of the station's printer.
 */
public enum PrinterKind {
	/**
	 * There is no third kind: code testing for FISCAL treats every other printer as NON_FISCAL.
	 */
	FISCAL, NON_FISCAL
}
