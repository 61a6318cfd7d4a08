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
}
