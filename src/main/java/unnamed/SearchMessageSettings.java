package unnamed;

/**
 * Whether a product search tells the operator about a match.
 */
public interface SearchMessageSettings {

	/**
	 * Asks the same thing as SearchOptions.isMatchNotified.
	 */
	boolean isMatchNotified();
}
