package unnamed;

/**
 * Takes the value entered on the keypad: as a number (null when the text is none) and as text.
 */
public interface KeypadCallback {

	/**
	 * From Keypads, text is trimmed and at most maxLength characters long.
	 */
	void onValue(DecimalValue value, String text);
}
