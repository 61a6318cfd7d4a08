package unnamed;

/**
 * An opaque value of the local config of the additional settings page (LocalConfig.getValue2()), kept as
 * its text.
 */
public class hsi {

	/**
	 * Set once in the constructor; toString gives it back unchanged.
	 */
	final String text;

	hsi(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
