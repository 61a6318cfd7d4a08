package unnamed;

/**
 * The context the document screens work in.
 */
public class ActiveContext {
}
