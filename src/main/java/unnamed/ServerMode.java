package unnamed;

/**
 * Mode of the station link: DEMO for the link to the server, INACTIVE when it is switched off.
 */
public enum ServerMode {
	/**
	 * DEMO is the only mode that links to the server. INACTIVE switches the link off.
	 */
	DEMO, INACTIVE;
}
