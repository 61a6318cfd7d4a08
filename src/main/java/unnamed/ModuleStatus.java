package unnamed;

/**
 * Whether a module's licence allows it.
 */
public enum ModuleStatus {
	/**
	 * AVAILABLE when the licence allows the module, NOT_AVAILABLE otherwise.
	 */
	AVAILABLE, NOT_AVAILABLE
}
