package unnamed;

/**
 * Something that reads its data again.
 */
public interface Refreshable {

	/**
	 * What is read again is up to each implementer.
	 */
	void refresh();
}
