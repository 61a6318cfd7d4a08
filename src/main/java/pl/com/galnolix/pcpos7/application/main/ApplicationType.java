package pl.com.galnolix.pcpos7.application.main;

/**
 * The program that is started.
 */
public enum ApplicationType {
	/**
	 * The constant's name becomes the main window's title.
	 */
	MiniMarket, PcPos7GastronomNet
}
