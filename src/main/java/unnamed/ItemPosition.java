package unnamed;

/**
 * The position of an item on a printout.
 */
public interface ItemPosition {
}
