package pl.com.galnolix.pcpos7.application.main;

/**
 * The program's modules that a licence enables.
 */
public enum ModuleId {
	DOCUMENTS
}
