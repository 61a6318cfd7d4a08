package unnamed;

/**
 * The filter of the document lists.
 */
public class FilterOptions {
}
