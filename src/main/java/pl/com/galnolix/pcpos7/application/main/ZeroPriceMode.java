package pl.com.galnolix.pcpos7.application.main;

/**
 * A three-way choice of the application config: no, yes, yes counting zero prices.
 */
public enum ZeroPriceMode {
	/**
	 * Declaration order gives ordinals 0, 1 and 2, which the settings page's label lists.
	 */
	Nie, Tak, Tak_uwzgl_cene_zer
}
