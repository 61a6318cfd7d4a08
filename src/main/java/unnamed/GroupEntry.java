package unnamed;

/**
 * A group button of the receipt screen, kept as its text.
 */
public class GroupEntry extends SettingValue {

	public GroupEntry(String value) {
		super(value);
	}
}
