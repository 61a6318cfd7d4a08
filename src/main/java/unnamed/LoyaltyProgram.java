package unnamed;

/**
 * The loyalty program that the station works with.
 */
public enum LoyaltyProgram {
	/**
	 * toString gives the title shown and passed to the provider; name() is the source code.
	 */
	NONE("brak"), DEFAULT_CARD("karta stałego klienta"), DEDICATED_XML("dedykowany XML");

	private final String title;

	LoyaltyProgram(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}
}
