package unnamed;

/**
 * A part of the table view mq (mq.y()); the code names no member of it.
 */
public interface mv {
}
