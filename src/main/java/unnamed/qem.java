package unnamed;

/**
 * One element of a list of the local config of the additional settings page (LocalConfig.getList()),
 * kept as its text.
 */
public class qem {

	/**
	 * One list element's text, set once and given back by toString.
	 */
	final String text;

	qem(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
