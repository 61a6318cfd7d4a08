package unnamed;

/**
 * An ordering of a query's rows besides the one its SQL gives; the callers give none (null).
 */
public class QueryOrder {
}
