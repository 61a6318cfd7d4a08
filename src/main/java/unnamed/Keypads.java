package unnamed;

/**
 * The on-screen keypad: asks for a value through the screen's message dialog.
 */
public class Keypads {

	/** Mode 0 takes a code, 3 a quantity. */
	public static final int MODE_CODE = 0;

	/**
	 * Shows the keypad with the initial value (left empty when zero) and gives the entry of at most
	 * maxLength characters to the callback; a cancelled keypad gives nothing.
	 */
	public void showKeypad(MessageDialog dialog, String title, String label, String hint, DecimalValue initial, KeypadCallback callback, int mode,
			int maxLength, boolean password, boolean digits, boolean comma, boolean clear, boolean confirm) {
		String text = dialog.askText(title, label, initial == null || initial.isZero() ? "" : initial.toString());
		if (text == null)
			return;
		text = text.trim();
		// Longer entries are cut, not rejected: with maxLength 4, "123456" becomes "1234".
		if (text.length() > maxLength)
			text = text.substring(0, maxLength);
		DecimalValue value = null;
		try {
			value = DecimalConverter.parse(text);
		} catch (NumberFormatException e) {
			// In code mode a non-number still reaches the callback as text with a null value;
			// other modes show an error and stop.
			if (mode != MODE_CODE) {
				dialog.showError(title, "Nieprawidłowa wartość: " + text);
				return;
			}
		}
		callback.onValue(value, text);
	}
}
