package unnamed;

/**
 * The product ids' mapper: equal ids give equal keys (an id's number for numeric ids).
 */
public class IdGenerator {

	public static ItemIdMapper getMapper() {
		return ItemComparator::hashCode;
	}
}
