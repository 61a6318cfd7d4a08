package unnamed;

/**
 * Gives the current date.
 */
public interface PosClock {

	/**
	 * Declares no checked exception, so callers need no handling for it.
	 */
	CurrentDate getCurrentDate();
}
