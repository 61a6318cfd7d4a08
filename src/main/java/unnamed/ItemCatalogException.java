/*
 * Checked exception of ItemCatalog's lookup and save methods, carrying a message and cause.
 */
package unnamed;

/**
 * A catalogue call failed.
 */
public class ItemCatalogException extends Exception {

	private static final long serialVersionUID = 1L;


	public ItemCatalogException(String message, Throwable cause) {
		super(message, cause);
	}
}
