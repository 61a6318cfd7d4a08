package unnamed;

/**
 * A button entry of the receipt screen, kept as its text.
 */
public class ButtonEntry extends SettingValue {

	public ButtonEntry(String value) {
		// The button's text is handed to SettingValue unchanged.
		super(value);
	}
}
