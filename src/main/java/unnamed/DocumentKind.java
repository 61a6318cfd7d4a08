package unnamed;

/**
 * The kinds of document, each with the symbol its automatic numbers start with.
 */
public enum DocumentKind {
	PRZESUNIECIE_TOAWRU_PRZECENIONEGO("PTP"), WZ_OCZEKUJACE("WZ"), EXTERNAL_DELIVERY_CORRECTION("KPZ");

	private final String symbol;

	DocumentKind(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}

	/** The kind's name on the screens. */
	public String getName() {
		// Any kind without its own case falls to default and shows the PTP name, so a new constant
		// needs its own case.
		switch (this) {
		case WZ_OCZEKUJACE:
			return "WZ oczekujące";
		case EXTERNAL_DELIVERY_CORRECTION:
			return "Korekta dostawy zewnętrznej";
		default:
			return "Przesunięcie towaru przecenionego";
		}
	}
}
