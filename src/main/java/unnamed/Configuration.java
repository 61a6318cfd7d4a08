package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * The program's configuration file (java.util.Properties, in UTF-8). With a profile set, a key K is read as
 * PROFILE.K when present, else K, and written as PROFILE.K.
 */
public class Configuration {

	private final File file;
	private final String profile;
	private final Properties properties = new Properties();

	public Configuration(File file, String profile) throws IOException {
		this.file = file;
		// A null profile means none: keys are read and written without a prefix.
		this.profile = profile == null ? "" : profile;
		// A missing file starts empty; the first save creates it.
		if (file.exists()) {
			try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				properties.load(in);
			}
		}
	}

	public File getFile() {
		return file;
	}

	public boolean contains(String key) {
		// True when either the plain key or the profile's key exists.
		return properties.containsKey(key) || (!profile.isEmpty() && properties.containsKey(profile + "." + key));
	}

	/** The keys that start with the prefix, as they are read (without the profile's name). */
	public Set<String> keys(String prefix) {
		Set<String> keys = new TreeSet<String>();
		for (String name : properties.stringPropertyNames()) {
			// With profile "S", the stored "S.A.b" is listed as "A.b"; a plain "A.b" yields the
			// same key once.
			String key = !profile.isEmpty() && name.startsWith(profile + ".") ? name.substring(profile.length() + 1) : name;
			if (key.startsWith(prefix))
				keys.add(key);
		}
		return keys;
	}

	public String getString(String key, String defaultValue) {
		String value = profile.isEmpty() ? null : properties.getProperty(profile + "." + key);
		// The profile's value wins, and the plain key is the fallback shared by every profile.
		return value != null ? value : properties.getProperty(key, defaultValue);
	}

	public int getInt(String key, int defaultValue) {
		try {
			// Missing, blank or non-numeric text gives the default; spaces around the number are
			// ignored.
			return Integer.parseInt(getString(key, "").trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		String value = getString(key, null);
		// Any text but "true" (in any case) reads as false, not as the default.
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}

	public void setString(String key, String value) {
		// Writes never touch the plain key, so other profiles keep reading it.
		properties.setProperty(profile.isEmpty() ? key : profile + "." + key, value);
	}

	public void setInt(String key, int value) {
		setString(key, Integer.toString(value));
	}

	public void setBoolean(String key, boolean value) {
		setString(key, Boolean.toString(value));
	}

	/** The settings as they are now, for restore. */
	public Properties snapshot() {
		// Properties.clone copies the table, so later sets do not change the snapshot.
		return (Properties) properties.clone();
	}

	/** Puts back the settings of a snapshot (the file is not written). */
	public void restore(Properties snapshot) {
		// Clearing first drops keys that were added after the snapshot.
		properties.clear();
		properties.putAll(snapshot);
	}

	public void save() throws PropertySaveException {
		// The whole file is rewritten from memory; comments in it are not kept.
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			properties.store(out, null);
		} catch (IOException e) {
			// The file's path goes into the exception, with the IOException as its cause.
			throw new PropertySaveException(file.getPath(), e);
		}
	}

	/** The program parameters over this configuration. */
	public Parameters getParameters() {
		// A new Parameters object on each call, over this same configuration.
		return new Parameters(this);
	}

	/** save() for callers that take no checked exception: a failure is thrown unchecked. */
	public void saveChanges() {
		try {
			save();
		} catch (PropertySaveException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public ShopSettings getShopSettings() {
		return new ShopSettings(this);
	}

	/** The documents' settings kept in this configuration. */
	public DocumentSettings getDocumentSettings() {
		return new DocumentSettings(this);
	}
}
