package unnamed;

/**
 * The type of a lookup parameter. No member of it is read yet.
 */
public interface ParameterType {
}
