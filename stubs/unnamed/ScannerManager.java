package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the barcode scanner's driver, which cannot be had here. It keeps the listeners of
 * the open screens; scan() is where the driver delivers a read code: the listeners get it in turn
 * until one takes it.
 */
public class ScannerManager {

	private final List<BarcodeListener> listeners = new CopyOnWriteArrayList<BarcodeListener>();

	public void addListener(BarcodeListener listener) {
		listeners.add(listener);
	}

	public void removeListener(BarcodeListener listener) {
		listeners.remove(listener);
	}

	public void resetListeners() {
		listeners.clear();
	}

	/** A code read by the scanner; whether a listener took it. */
	public boolean scan(String code) {
		for (BarcodeListener listener : listeners)
			if (listener.onBarcode(code))
				return true;
		return false;
	}
}
