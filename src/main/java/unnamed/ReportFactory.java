package unnamed;

/**
 * Builds the report setup of a session: the values of its print settings.
 */
public class ReportFactory {

	public static Object create(SessionContext context) {
		// The snapshot is taken of the SessionConfig.Print settings only.
		return new SettingsSnapshot(context, "SessionConfig.Print");
	}
}
