package unnamed;

/**
 * A repository of print data, from its record (empty without one).
 */
public class DefaultRepository implements Repository {

	final DataRecord record;

	DefaultRepository() {
		// An empty repository has a null record.
		this.record = null;
	}

	DefaultRepository(DataRecord record) {
		this.record = record;
	}
}
