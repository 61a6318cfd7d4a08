package unnamed;

/**
 * The source of a pool of print tasks.
 */
public interface PoolSource {
}
