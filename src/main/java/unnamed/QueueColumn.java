package unnamed;

/**
 * A column of the receipt queue that changed.
 */
public class QueueColumn {
}
