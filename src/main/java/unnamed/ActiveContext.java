package unnamed;

/**
 * The context the document screens work in. No member of it is read yet.
 */
public class ActiveContext {
}
