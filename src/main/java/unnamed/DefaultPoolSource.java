package unnamed;

/**
 * The tasks of a task pool.
 */
public class DefaultPoolSource implements PoolSource {

	final TaskPool pool;

	DefaultPoolSource(TaskPool pool) {
		// The pool is stored as given, null included.
		this.pool = pool;
	}
}
