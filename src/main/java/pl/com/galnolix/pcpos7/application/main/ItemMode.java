package pl.com.galnolix.pcpos7.application.main;

/**
 * How an item is picked on the sales screen: by its code or by its name.
 */
public enum ItemMode {
	/**
	 * valueOf expects "Kod" and "Nazwa" exactly.
	 */
	Kod, Nazwa
}
