package unnamed;

/**
 * A document's data as the print side reads it.
 */
public interface DocumentData {
}
