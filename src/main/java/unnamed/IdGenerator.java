package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Ids for objects that have none stored (the rules of the XML loyalty file): 1, 2, 3, ...; and the
 * product ids' mapper: equal ids give equal keys (an id's number for numeric ids).
 */
public class IdGenerator {

	private static final IdGenerator instance = new IdGenerator();

	/**
	 * Starts at 0, so the first id is 1; the atomic increment gives concurrent callers distinct
	 * ids.
	 */
	private final AtomicLong last = new AtomicLong();

	public static IdGenerator getInstance() {
		return instance;
	}

	public RecordId nextId() {
		return new RecordId(Long.toString(last.incrementAndGet()));
	}

	public static ItemIdMapper getMapper() {
		// Keys are hash codes, so two different ids may share a key.
		return RecordId::hashCode;
	}
}
