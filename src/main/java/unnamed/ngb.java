package unnamed;

/**
 * An opaque value of the local config of the mod page (LocalConfig.fF()), kept as its text.
 */
public class ngb {

	final String text;

	ngb(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
