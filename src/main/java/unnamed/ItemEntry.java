package unnamed;

/**
 * An item button of the receipt screen, kept as its text.
 */
public class ItemEntry extends SettingValue {

	public ItemEntry(String value) {
		super(value);
	}
}
