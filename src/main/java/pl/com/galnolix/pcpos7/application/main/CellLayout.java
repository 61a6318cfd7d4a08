package pl.com.galnolix.pcpos7.application.main;

/**
 * The on/off cells of a store's screen layout, kept as their comma-separated 0/1 text
 * (e.g. "0,0,0,0,1,1,1,1,1,1,1,1,1,1,1").
 */
public class CellLayout {

	private final String cells;

	public CellLayout(String cells) {
		// Kept exactly as given: neither parsed nor checked.
		this.cells = cells;
	}

	@Override
	public String toString() {
		return cells;
	}
}
