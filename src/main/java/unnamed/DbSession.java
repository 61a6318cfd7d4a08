package unnamed;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.function.Supplier;

/**
 * A unit of work on the program's database. release() ends it and may run more than once; the
 * session takes the connection again when it is used after that.
 */
public class DbSession {

	private final Supplier<Connection> source;
	private Connection connection;

	public DbSession(Supplier<Connection> source) {
		this.source = source;
	}

	public Connection getConnection() {
		// The connection is taken on first use and reused until release().
		if (connection == null)
			connection = source.get();
		return connection;
	}

	public void release() {
		// Only the reference is dropped; the connection is not closed here.
		connection = null;
	}

	/** From the H2 compatibility mode of the database URL. */
	public Dialect getDialect() {
		try {
			// This may take a connection. For example, ";MODE=MySQL" matches after upper-casing;
			// any other URL gives MSSQL.
			String url = getConnection().getMetaData().getURL().toUpperCase();
			return url.contains("MODE=POSTGRESQL") ? Dialect.POSTGRESQL : url.contains("MODE=MYSQL") ? Dialect.MYSQL : Dialect.MSSQL;
		} catch (SQLException e) {
			return Dialect.MSSQL;
		}
	}
}
