package unnamed;

/**
 * The result of a printed document.
 */
public interface ResultWrapper {
}
