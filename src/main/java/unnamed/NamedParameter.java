package unnamed;

/**
 * A named parameter of a printout.
 */
public interface NamedParameter {
}
