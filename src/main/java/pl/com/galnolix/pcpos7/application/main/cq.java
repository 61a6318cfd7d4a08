package pl.com.galnolix.pcpos7.application.main;

/**
 * An opaque value of the application config (AppConfig.getValue2()), kept as its text.
 */
public class cq {

	final String text;

	cq(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		// Gives the kept text unchanged.
		return text;
	}
}
