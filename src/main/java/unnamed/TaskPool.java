package unnamed;

/**
 * A pool of print tasks.
 */
public interface TaskPool {
}
