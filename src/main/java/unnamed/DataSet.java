package unnamed;

/**
 * A set of print data.
 */
public interface DataSet {
}
