package unnamed;

/**
 * A repository of print data.
 */
public interface Repository {
}
