package unnamed;

/**
 * A column of the receipt queue that changed. No member of it is read yet.
 */
public class QueueColumn {
}
