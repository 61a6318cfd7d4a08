package unnamed;

/**
 * One of the interfaces that the table view mq combines; the code names no member of it.
 */
public interface qcr {
}
