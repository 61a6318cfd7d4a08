package unnamed;

/**
 * A magnetic-stripe card reader: while enabled, each card swiped goes to its listeners.
 */
public interface MsrDevice {

	/**
	 * Swiped cards reach listeners only between enableMsr and disableMsr.
	 */
	void enableMsr();

	void disableMsr();

	void addMsrListener(MsrListener listener);

	void removeMsrListener(MsrListener listener);

	void removeAllMsrListeners();
}
