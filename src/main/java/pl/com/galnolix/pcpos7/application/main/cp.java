package pl.com.galnolix.pcpos7.application.main;

/**
 * One of the pair of values of the application config (AppConfig.getPair(boolean)): it knows which of the two
 * it is, so that AppConfig.setPair(cp) stores it in its own place.
 */
public class cp {

	final boolean first;
	final String text;

	/**
	 * Package-private, so only code in this package makes one.
	 */
	cp(boolean first, String text) {
		this.first = first;
		this.text = text;
	}

	@Override
	public String toString() {
		// Shows only the text. Which of the pair it is stays in first.
		return text;
	}
}
