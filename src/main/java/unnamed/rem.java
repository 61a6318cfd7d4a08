package unnamed;

/**
 * A mode of the application config (AppConfig.getMode()), edited by its number; the code names none of its
 * constants, so they are numbered.
 */
public enum rem {
	/**
	 * Keep this order: each name's digit is its ordinal.
	 */
	Tryb0, Tryb1, Tryb2
}
