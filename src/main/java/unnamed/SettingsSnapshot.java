package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The values of the settings whose keys start with a prefix, taken when it is built; applying it
 * writes them back into a session's configuration.
 */
class SettingsSnapshot implements ProfileApplier, ReportApplier {

	/**
	 * Values are copied at construction, so later edits to the configuration are not seen. A
	 * TreeMap means applyTo writes the keys in ascending order.
	 */
	private final Map<String, String> values = new TreeMap<String, String>();

	SettingsSnapshot(SessionContext context, String prefix) {
		for (String key : context.getConfiguration().keys(prefix))
			values.put(key, context.getConfiguration().getString(key, ""));
	}

	@Override
	public void applyTo(SessionContext context) {
		for (Map.Entry<String, String> entry : values.entrySet())
			context.getConfiguration().setString(entry.getKey(), entry.getValue());
	}

	@Override
	public String toString() {
		return "ustawień: " + values.size();
	}
}
