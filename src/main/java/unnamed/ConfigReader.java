package unnamed;

/**
 * Reads the database's parameters (Parametry) named by ConfigOption.
 */
public class ConfigReader {

	/** The parameter's value; empty when it is not set. */
	public static String read(DbSession session, ConfigOption option) throws DbException {
		// The option's enum name is used as the parameter's name.
		return SqlUtil.readText(session, option.name(), false);
	}
}
