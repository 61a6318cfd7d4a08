package unnamed;

/**
 * The settings of one document being made: the number the user gave it (null: numbered automatically).
 */
public class DocumentSettingsValue {

	final String number;

	DocumentSettingsValue(String number) {
		this.number = number;
	}
}
