package unnamed;

/**
 * A part of the table view mq (mq.w()); the code names no member of it.
 */
public interface mj {
}
