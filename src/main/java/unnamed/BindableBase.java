package unnamed;

/**
 * The owner of bindings: a settings page that persists its settings.
 */
public interface BindableBase {

	/**
	 * Persists everything the bindings have written to the owner's settings.
	 */
	void saveSettings();
}
