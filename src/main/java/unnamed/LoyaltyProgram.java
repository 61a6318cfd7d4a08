package unnamed;

/**
 * The loyalty program that the station works with.
 */
public enum LoyaltyProgram {
	NONE, DEFAULT_CARD, DEDICATED_XML
}
