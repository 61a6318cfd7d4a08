package unnamed;

/**
 * The SQL dialect of a database session: PostgreSQL and MySQL take LIMIT, the others TOP.
 */
public enum Dialect {
	/**
	 * MSSQL is also what DbSession falls back to for unmatched URLs.
	 */
	MSSQL, POSTGRESQL, MYSQL
}
