package unnamed;

/**
 * Builds the profile of a session: the values of its session settings.
 */
public class ProfileFactory {

	public static Object create(SessionContext context) {
		// The "SessionConfig." prefix selects the session settings for the snapshot.
		return new SettingsSnapshot(context, "SessionConfig.");
	}
}
