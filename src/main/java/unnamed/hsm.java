package unnamed;

/**
 * An opaque value of the local config of the additional settings page (LocalConfig.getValue1()), kept as
 * its text.
 */
public class hsm {

	/**
	 * Set once in the constructor; toString gives it back unchanged.
	 */
	final String text;

	hsm(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
