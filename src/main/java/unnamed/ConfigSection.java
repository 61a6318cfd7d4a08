package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * A family of settings kept in the configuration file, each property under its own key
 * "PREFIX.Name". Nothing is held here: every read and write goes through the configuration, which
 * keeps the edits in memory until it is saved.
 */
public abstract class ConfigSection {

	/**
	 * Instance reads and writes use this configuration; the static helpers use the one from
	 * AppContext.
	 */
	protected final Configuration configuration;
	private final String prefix;

	protected ConfigSection(Configuration configuration, String prefix) {
		this.configuration = configuration;
		this.prefix = prefix;
	}

	/** The configuration that AppContext holds. */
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

	/** Sets the key and writes the file; when the file cannot be written, the old value is put back. */
	static void writeThrough(String key, String value) throws PropertySaveException {
		// A full copy is taken before the change, so a restore brings back every key, not only
		// this one.
		java.util.Properties before = configuration().snapshot();
		configuration().setString(key, value);
		try {
			configuration().save();
		} catch (PropertySaveException e) {
			// Memory matches the file again before the failure is passed up.
			configuration().restore(before);
			throw e;
		}
	}

	protected String key(String name) {
		// Prefix "POS" and name "Drawer" give the key "POS.Drawer".
		return prefix + "." + name;
	}

	protected boolean flag(String name, boolean defaultValue) {
		return configuration.getBoolean(key(name), defaultValue);
	}

	protected void setFlag(String name, Boolean value) {
		configuration.setBoolean(key(name), value);
	}

	protected int number(String name, int defaultValue) {
		return configuration.getInt(key(name), defaultValue);
	}

	protected void setNumber(String name, Integer value) {
		configuration.setInt(key(name), value);
	}

	protected boolean flag(String name) {
		return flag(name, false);
	}

	protected String text(String name) {
		return text(name, "");
	}

	protected String text(String name, String defaultValue) {
		return configuration.getString(key(name), defaultValue);
	}

	protected void setText(String name, String value) {
		// Null is stored as "", which text(name) reads back as empty.
		configuration.setString(key(name), value == null ? "" : value);
	}

	/** The stored constant, or the default when none (or an unknown name) is stored. */
	protected <E extends Enum<E>> E choice(String name, E defaultValue) {
		try {
			// The stored text must match a constant's name exactly, case included.
			return Enum.valueOf(defaultValue.getDeclaringClass(), text(name));
		} catch (IllegalArgumentException e) {
			return defaultValue;
		}
	}

	/** The stored constant, or the first one of the enum. */
	protected <E extends Enum<E>> E choice(String name, Class<E> type) {
		// Declaration order decides the default; an enum with no constants throws here.
		return choice(name, type.getEnumConstants()[0]);
	}

	protected void setChoice(String name, Enum<?> value) {
		setText(name, value.name());
	}

	/** A list kept as its values separated by ';'. */
	protected String[] list(String name) {
		String text = text(name);
		// Empty text gives no items; split alone would give one empty item.
		return text.isEmpty() ? new String[0] : text.split(";");
	}

	/** VAT rates kept as a list of "name=rate" (setList writes them so). */
	protected VatRate[] vatRates(String name) {
		String[] texts = list(name);
		VatRate[] rates = new VatRate[texts.length];
		for (int i = 0; i < texts.length; i++)
			rates[i] = new VatRate(texts[i].substring(0, texts[i].indexOf('=')), DecimalConverter.parse(texts[i].substring(texts[i].indexOf('=') + 1)));
		return rates;
	}

	protected void setList(String name, Object[] values) {
		StringBuilder text = new StringBuilder();
		// A null array is written as an empty list.
		for (int i = 0; values != null && i < values.length; i++)
			text.append(i == 0 ? "" : ";").append(values[i]);
		setText(name, text.toString());
	}

	/**
	 * The buttons of a screen panel. The panels share one key space (the panel's name) whichever
	 * settings family edits them. Nothing stored gives an empty list, or null when orEmpty is false.
	 */
	protected SettingValue[] panel(PanelKeys panel, boolean orEmpty) {
		// contains also finds the key stored under the profile.
		return orEmpty || configuration.contains(panel.name()) ? SettingValue.read(configuration, panel.name()) : null;
	}

	protected void setPanel(PanelKeys panel, SettingValue[] buttons) {
		SettingValue.write(configuration, panel.name(), buttons);
	}
}
