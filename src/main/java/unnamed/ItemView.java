package unnamed;

/**
 * The view of an item lookup.
 */
public interface ItemView {
}
