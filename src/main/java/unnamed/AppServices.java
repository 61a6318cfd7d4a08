package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * The program's services as the screens name them: each member is AppContext's.
 */
public final class AppServices {

	/**
	 * No instances can be made, only the static pass-throughs.
	 */
	private AppServices() {
	}

	public static PosSettings getSettings() {
		// Returns whatever AppContext holds at the time of the call.
		return AppContext.getSettings();
	}

	public static Keypads getKeypads() {
		return AppContext.getKeypads();
	}
}
