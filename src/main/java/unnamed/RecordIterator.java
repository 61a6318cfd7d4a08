package unnamed;

/**
 * Goes over values once.
 */
public interface RecordIterator {

	boolean hasNext();

	/**
	 * Each call moves past the value it returns, and the values cannot be gone over again.
	 */
	Object next();
}
