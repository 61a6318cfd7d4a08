package unnamed;

/**
 * The receipt profile the receipt screen refers to, kept as its text.
 */
public class ProfileEntry extends SettingValue {

	/**
	 * Kept as given; ReceiptSettings stores its toString under ProfileRef.
	 */
	public ProfileEntry(String value) {
		super(value);
	}
}
