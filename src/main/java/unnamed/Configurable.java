package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

/**
 * An edited copy of printer options that writes itself back into the printer settings.
 */
interface Configurable {

	/**
	 * Failures while writing the options come as ApplicationException.
	 */
	void configure(PrinterSettings settings) throws ApplicationException;
}
