package unnamed;

/**
 * Which key of a listed object changed. No member of it is read yet.
 */
public class ChangeKey {
}
