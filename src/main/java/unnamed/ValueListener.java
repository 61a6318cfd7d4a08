package unnamed;

/**
 * Told the choices that a setting's index refers to whenever the setting is read.
 */
interface ValueListener {

	/**
	 * Declared to throw any Exception, so each caller must catch or declare it.
	 */
	void onValue(String[] options) throws Exception;
}
