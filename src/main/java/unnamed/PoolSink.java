package unnamed;

/**
 * Takes the tasks of a pool source.
 */
public class PoolSink {

	final PoolSource source;

	/**
	 * Only stores the source; it stays fixed for the life of the sink.
	 */
	PoolSink(PoolSource source) {
		this.source = source;
	}
}
