package unnamed;

/**
 * The filter of the document lists. No member of it is read yet.
 */
public class FilterOptions {
}
