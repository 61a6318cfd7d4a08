package pl.com.galnolix.pcpos7.application.main;

/**
 * Two texts of the station that are used together, or none when off.
 */
public class TextPairConfig {

	private final boolean enabled;
	private final String firstPart;
	private final String secondPart;

	public TextPairConfig(boolean enabled, String firstPart, String secondPart) {
		this.enabled = enabled;
		this.firstPart = firstPart;
		this.secondPart = secondPart;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getFirstPart() {
		return firstPart;
	}

	public String getSecondPart() {
		return secondPart;
	}

	@Override
	public String toString() {
		// This is the stored form: "first:second" when enabled, "" when off. getTextPair reads
		// both back the same way.
		return enabled ? firstPart + ":" + secondPart : "";
	}
}
