package unnamed;

/**
 * The record locks a report holds while it reads. No member of it is read yet.
 */
public class LockContext {
}
