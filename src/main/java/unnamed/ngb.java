package unnamed;

/**
 * An opaque value of the local config of the additional settings page (LocalConfig.getValue3()), kept as
 * its text.
 */
public class ngb {

	/**
	 * Set once in the constructor; toString gives it back unchanged.
	 */
	final String text;

	ngb(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
