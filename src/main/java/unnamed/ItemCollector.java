package unnamed;

/**
 * Collects the items of a printout.
 */
public interface ItemCollector {
}
