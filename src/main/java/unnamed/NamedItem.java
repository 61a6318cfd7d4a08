package unnamed;

/**
 * Something with a name that can be matched against another named thing.
 */
public interface NamedItem {

	/**
	 * Matching is up to the implementation, not necessarily equal names.
	 */
	boolean matches(NamedItem item);

	String getName();
}
