package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

/**
 * A profile that can be applied back to a session.
 */
public interface ProfileApplier {

	/**
	 * Writes the profile's values into the given session; a failure throws ApplicationException.
	 */
	void applyTo(SessionContext context) throws ApplicationException;
}
