package unnamed;

/**
 * A cursor over records: next() moves to the next record, current() gives it.
 */
public interface RecordCursor {

	boolean next();

	DataRecord current();

	void close();

	String getDescription();

	/**
	 * Gives the same record as current(). It is a second name for it.
	 */
	default DataRecord getRow() {
		return current();
	}
}
