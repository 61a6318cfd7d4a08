package unnamed;

/**
 * The view of an item lookup. No member of it is read yet.
 */
public interface ItemView {
}
