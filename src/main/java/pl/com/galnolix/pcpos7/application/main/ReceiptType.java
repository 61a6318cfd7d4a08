package pl.com.galnolix.pcpos7.application.main;

/**
 * The sales document that a sale issues by default.
 */
public enum ReceiptType {
	/**
	 * The constant names are the values themselves, so renaming one changes what name() gives.
	 */
	Paragon, Faktura
}
