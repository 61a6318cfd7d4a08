package unnamed;

/**
 * The type of a lookup parameter.
 */
public interface ParameterType {
}
