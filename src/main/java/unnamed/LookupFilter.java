package unnamed;

/**
 * A filter of an item lookup.
 */
public interface LookupFilter {
}
