package pl.com.galnolix.pcpos7.application.main;

/**
 * The program that the station works as.
 */
public enum ProgramChoice {
	MINIMARKET, GASTRONOMY
}
