package unnamed;

/**
 * Gives the settings pages the session context they edit.
 */
public interface SessionContextProvider {

	/**
	 * The context whose configuration the pages read and write.
	 */
	SessionContext getContext();
}
