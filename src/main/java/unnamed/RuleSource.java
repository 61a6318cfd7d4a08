package unnamed;

/**
 * Where a loyalty system comes from.
 */
public enum RuleSource {
	/**
	 * The one source kind a provider can report.
	 */
	Default
}
