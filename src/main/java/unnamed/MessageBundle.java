package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base of the message bundles: the bundle named by getBundleNameJar, read in the language set at
 * the start.
 */
public abstract class MessageBundle {

	private ResourceBundle bundle;

	public abstract String getBundleNameJar();

	protected void createBundle() {
		// Must run before getString; the default locale at this call picks the language.
		bundle = ResourceBundle.getBundle(getBundleNameJar());
	}

	public String getString(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key shows as "!key!", so gaps stay visible on screen instead of failing.
			return '!' + key + '!';
		}
	}
}
