package unnamed;

/**
 * How the background service imports data: not at all, on demand, or by itself.
 */
public enum ImportMode {
	NONE, MANUAL, AUTOMATIC
}
