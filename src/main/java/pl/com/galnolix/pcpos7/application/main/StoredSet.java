/*
 * Keeps a set as one comma-joined text under its key in AppContext's configuration: read splits
 * the text, write joins the set back, and both throw StoredSetException while no configuration is
 * open.
 */
package pl.com.galnolix.pcpos7.application.main;

import java.util.Arrays;
import java.util.HashSet;

import unnamed.StoredSetException;

/**
 * A program-wide set held by AppContext, kept as comma-joined text under its own key of the
 * configuration.
 */
public class StoredSet {

	private final String key;

	StoredSet(String key) {
		this.key = key;
	}

	public HashSet read() throws StoredSetException {
		String text = configuration().getString(key, "");
		// Empty text gives an empty set, not one holding an empty string; "a,b" gives {"a", "b"}.
		return text.isEmpty() ? new HashSet() : new HashSet(Arrays.asList(text.split(",")));
	}

	public void write(HashSet set) throws StoredSetException {
		StringBuilder text = new StringBuilder();
		for (Object item : set)
			text.append(text.length() == 0 ? "" : ",").append(item);
		configuration().setString(key, text.toString());
	}

	private static unnamed.Configuration configuration() throws StoredSetException {
		if (AppContext.getConfiguration() == null)
			throw new StoredSetException("Kontekst programu nie jest otwarty");
		return AppContext.getConfiguration();
	}
}
