package unnamed;

/**
 * A change of a value recorded in the operation journal. No member of it is read yet.
 */
public interface ValueChange {
}
