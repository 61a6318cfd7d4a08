package unnamed;

/**
 * A session of work on one kind of document (a marker).
 */
public interface DocumentSession {
}
