package unnamed;

/**
 * An opaque value of the application config (AppConfig.getValue1()), kept as its text.
 */
public class ofh {

	final String text;

	/**
	 * Public, unlike the other text holders, so other packages can create one.
	 */
	public ofh(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
