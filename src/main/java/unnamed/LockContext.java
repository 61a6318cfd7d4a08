package unnamed;

/**
 * The record locks a report holds while it reads.
 */
public class LockContext {
}
