package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

/**
 * A report setup that can be applied back to a session.
 */
public interface ReportApplier {

	/**
	 * Applies the kept setup to the given session, and may fail with ApplicationException.
	 */
	void applyTo(SessionContext context) throws ApplicationException;
}
