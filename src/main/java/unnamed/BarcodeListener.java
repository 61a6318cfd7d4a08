package unnamed;

/**
 * Takes the codes read by the barcode scanner.
 */
public interface BarcodeListener {

	/** Whether the code was taken. */
	boolean onBarcode(String barcode);
}
