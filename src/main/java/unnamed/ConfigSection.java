package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * A part of the program's configuration whose keys start with the part's name (e.g.
 * "PosConfig.PrintFlag"). It holds no values: each property is read from and written to the
 * configuration that AppContext holds.
 */
abstract class ConfigSection {

	private final String prefix;

	ConfigSection(String prefix) {
		this.prefix = prefix;
	}

	static Configuration configuration() {
		return AppContext.getConfiguration();
	}

	/** Writes the configuration file; a failure is reported as an unchecked exception. */
	static void store() {
		try {
			configuration().save();
		} catch (PropertySaveException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	String key(String name) {
		return prefix + name;
	}

	boolean flag(String name) {
		return configuration().getBoolean(key(name), false);
	}

	void setFlag(String name, boolean value) {
		configuration().setBoolean(key(name), value);
	}

	int number(String name, int defaultValue) {
		return configuration().getInt(key(name), defaultValue);
	}

	void setNumber(String name, int value) {
		configuration().setInt(key(name), value);
	}

	String text(String name, String defaultValue) {
		return configuration().getString(key(name), defaultValue);
	}

	void setText(String name, String value) {
		configuration().setString(key(name), value);
	}

	/** The stored constant, or the first one of the enum when none (or an unknown name) is stored. */
	<E extends Enum<E>> E choice(String name, Class<E> type) {
		E[] values = type.getEnumConstants();
		for (E value : values)
			if (value.name().equals(text(name, "")))
				return value;
		return values[0];
	}

	void setChoice(String name, Enum<?> value) {
		setText(name, value.name());
	}
}
