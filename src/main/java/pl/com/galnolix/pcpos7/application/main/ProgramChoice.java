package pl.com.galnolix.pcpos7.application.main;

/**
 * The program that the station works as.
 */
public enum ProgramChoice {
	MINIMARKET("MiniMarket"), GASTRONOMY("gastronomia");

	private final String title;

	ProgramChoice(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Gives the title, not the constant's name; valueOf still needs "MINIMARKET" or
		// "GASTRONOMY".
		return title;
	}
}
