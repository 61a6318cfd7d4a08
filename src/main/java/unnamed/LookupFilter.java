package unnamed;

/**
 * A filter of an item lookup. No member of it is read yet.
 */
public interface LookupFilter {
}
