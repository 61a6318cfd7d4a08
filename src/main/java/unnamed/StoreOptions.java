package unnamed;

/**
 * The options of one store, kept as their text in the store's record.
 */
class StoreOptions {

	private final String text;

	StoreOptions(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		// StoreSettings writes options back through toString(), so this text is what is stored.
		return text;
	}
}
