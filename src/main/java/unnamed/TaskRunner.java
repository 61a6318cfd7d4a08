package unnamed;

/**
 * Runs print tasks.
 */
public interface TaskRunner {
}
