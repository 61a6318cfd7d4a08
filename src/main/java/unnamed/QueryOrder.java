package unnamed;

/**
 * An ordering of a query's rows besides the one its SQL gives; no caller sets one yet (null).
 */
public class QueryOrder {
}
