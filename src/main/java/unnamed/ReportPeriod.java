package unnamed;

/**
 * Period of the station server's shift reports.
 */
public enum ReportPeriod {
	/**
	 * The only period, so every shift report covers one day.
	 */
	DAY;
}
