package unnamed;

/**
 * A line of a printed document.
 */
public interface DocumentLine {
}
