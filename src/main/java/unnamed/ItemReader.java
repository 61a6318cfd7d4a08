package unnamed;

/**
 * Reads the items of a printout.
 */
public interface ItemReader {
}
