package unnamed;

/**
 * One value of a list setting (e.g. a panel button). A list is kept in the configuration file as
 * its values separated by ';'.
 */
public class SettingValue {

	private final String value;

	public SettingValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	/**
	 * A missing or empty key gives no values. split drops trailing empty parts, so "a;b;" reads as
	 * two values.
	 */
	public static SettingValue[] read(Configuration configuration, String key) {
		String text = configuration.getString(key, "");
		if (text.isEmpty())
			return new SettingValue[0];
		String[] parts = text.split(";");
		SettingValue[] values = new SettingValue[parts.length];
		for (int i = 0; i < parts.length; i++)
			values[i] = new SettingValue(parts[i]);
		return values;
	}

	/**
	 * There is no separator before the first value. An empty array writes "", which read returns
	 * as no values.
	 */
	public static void write(Configuration configuration, String key, SettingValue[] values) {
		StringBuilder text = new StringBuilder();
		for (SettingValue value : values)
			text.append(text.length() == 0 ? "" : ";").append(value.value);
		configuration.setString(key, text.toString());
	}
}
